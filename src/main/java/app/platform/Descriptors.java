package app.platform;

import android.os.Build;

/** Facts about the platform the app runs on. */
public final class Descriptors {
    /** The device's API level. */
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;

    private Descriptors() {
    }
}
