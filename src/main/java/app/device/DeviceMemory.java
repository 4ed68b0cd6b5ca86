package app.device;

import android.app.ActivityManager;
import android.content.Context;

/** The device's memory class, as the system reports it. */
public final class DeviceMemory {
    private DeviceMemory() {
    }

    /** Whether the system counts this as a low-RAM device; throws when there is no activity manager. */
    public static boolean isLowRamDevice(Context context, ActivityManager activityManager) throws DeviceMemoryException {
        if (activityManager == null) {
            throw new DeviceMemoryException("No ActivityManager for " + context.getPackageName());
        }
        return activityManager.isLowRamDevice();
    }
}
