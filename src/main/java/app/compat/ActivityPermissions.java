package app.compat;

import android.app.Activity;
import android.os.Build;

/** Runtime permission calls on an activity; before SDK 23 permissions are granted at install. */
public final class ActivityPermissions {
    private ActivityPermissions() {
    }

    /** Whether the activity should explain why it asks for the permission before asking again. */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        return false;
    }

    /** Asks the user for the permissions; the answer comes to onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] names, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(names, requestCode);
        }
    }
}
