package z0;

import android.os.Build;

/** Platform facts read when the notification channels are set up. */
public final class Settings {
    /** The platform's API level. */
    public static final int value = Build.VERSION.SDK_INT;

    private Settings() {
    }
}
