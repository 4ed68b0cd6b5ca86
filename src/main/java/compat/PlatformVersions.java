package compat;

import android.os.Build;

/** Checks of the platform version the app runs on. */
public final class PlatformVersions {
    private PlatformVersions() {
    }

    /** Whether the device runs API 34 (Android 14) or later. */
    public static boolean isAtLeastApi34() {
        return Build.VERSION.SDK_INT >= 34;
    }
}
