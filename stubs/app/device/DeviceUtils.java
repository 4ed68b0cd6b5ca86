// Stand-in for the Play services device helpers (outside code, not served here) that
// AvailabilityNotifier asks about the device it shows its notification on.
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Whether the device is a watch. */
    public static boolean isWearable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /** Whether the device is a car head unit. */
    public static boolean isAutomotive(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }

    /** Whether the platform has notification channels (API 26 and later). */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
