package app.device;

import android.os.Build;

/** Which platform APIs the running SDK level has. */
public final class ApiLevels {
    private ApiLevels() {
    }

    /** PackageManager.isInstantApp() exists from API 26 (O). */
    public static boolean supportsInstantAppApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
