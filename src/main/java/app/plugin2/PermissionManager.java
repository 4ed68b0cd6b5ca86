/*
 * Tracks one permission request at a time. checkPermissionStatus reads a code's current status,
 * either from a system service for the special codes or from the manifest names checked with
 * checkSelfPermission. Each settings screen opened by launchSettingsRequest adds one to
 * pendingRequestCount. Each returned runtime name or settings result takes one away and stores its
 * status in requestResults. When the count reaches zero, answerWhenDone hands requestResults to
 * successCallback once, so both must be set before any answer comes back.
 */
package app.plugin2;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;

import app.callbacks.ResultCallback;
import app.permissions.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;

import q90.r_2;

/**
 * The permission channel's state: the current activity, the results of the request in flight
 * (permission code -> status: 0 denied, 1 granted, 2 restricted) and how many answers it still
 * waits for. Runtime permissions come back through onRequestPermissionsResult (request code 24),
 * settings screens through onActivityResult (request codes 209 to 214).
 */
public final class PermissionManager implements r_2 {
    public final Context context;
    public Activity activity;
    /**
     * Launching a settings screen raises this by one, and each returned permission name or
     * settings result lowers it by one; answerWhenDone resets it to zero when it replies.
     */
    public int pendingRequestCount;
    /**
     * Cleared right after it is answered, so later results find no callback and send nothing more.
     */
    public ResultCallback successCallback;
    /**
     * While this is null, both result handlers return false, as if the result were not theirs.
     */
    public HashMap requestResults;

    public PermissionManager(Context context) {
        this.context = context;
    }

    /** The current status of a permission code: 1 granted, else 0 (2 for a code this SDK doesn't have). */
    public int checkPermissionStatus(int permission) {
        // Codes with a dedicated check return here; code 17 on SDK 33 and above, and every
        // unlisted code, fall through to the manifest check below.
        switch (permission) {
            case 16: {
                PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName()) ? 1 : 0;
            }
            case 17:
                if (Build.VERSION.SDK_INT < 33) {
                    NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    return notifications != null && notifications.areNotificationsEnabled() ? 1 : 0;
                }
                break;
            case 22:
                if (Build.VERSION.SDK_INT < 30) {
                    return 2;
                }
                return Environment.isExternalStorageManager() ? 1 : 0;
            case 23:
                return Settings.canDrawOverlays(context) ? 1 : 0;
            case 24:
                return context.getPackageManager().canRequestPackageInstalls() ? 1 : 0;
            case 27: {
                NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                return notifications != null && notifications.isNotificationPolicyAccessGranted() ? 1 : 0;
            }
            // Below SDK 31 exact alarms need no grant, so they count as granted there.
            case 34:
                if (Build.VERSION.SDK_INT < 31) {
                    return 1;
                }
                AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                return alarms != null && alarms.canScheduleExactAlarms() ? 1 : 0;
            default:
                break;
        }
        // A code with no declared names reads as denied; otherwise every name must be granted,
        // e.g. two names with one denied gives 0.
        ArrayList names = PermissionUtils.getManifestNames(context, permission);
        if (names == null || names.isEmpty()) {
            return 0;
        }
        for (Object name : names) {
            if (context.checkSelfPermission((String) name) != PackageManager.PERMISSION_GRANTED) {
                return 0;
            }
        }
        return 1;
    }

    /** Opens the settings screen behind a special permission; its answer counts as one pending result. */
    public void launchSettingsRequest(int requestCode, String action) {
        Intent intent = new Intent(action);
        // The notification policy screen gets no package URI; every other action is pointed at
        // this app's own settings page.
        if (!"android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS".equals(action)) {
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        // Needs activity to be set; the count rises only after the launch call returns without
        // throwing.
        activity.startActivityForResult(intent, requestCode);
        pendingRequestCount++;
    }

    /** Whether the manifest declares both calendar permissions. */
    public boolean hasCalendarPermissionsInManifest() {
        ArrayList names = PermissionUtils.getManifestNames(context, 0);
        return names != null && names.contains("android.permission.WRITE_CALENDAR")
                && names.contains("android.permission.READ_CALENDAR");
    }

    /** The answer to requestPermissions (request code 24); other codes aren't ours. */
    public boolean onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        if (requestCode != 24 || requestResults == null) {
            return false;
        }
        // Names and results pair by index up to the shorter array; each name lowers the count
        // once, whether it maps to no code or to several.
        for (int i = 0; i < names.length && i < grantResults.length; i++) {
            int status = grantResults[i] == PackageManager.PERMISSION_GRANTED ? 1 : 0;
            // All codes 0 to 37 are scanned because one manifest name can back more than one code.
            for (int code = 0; code <= 37; code++) {
                ArrayList codeNames = PermissionUtils.getManifestNames(context, code);
                if (codeNames == null || !codeNames.contains(names[i])) {
                    continue;
                }
                // A code backed by several names is granted only when each of them is.
                Integer previous = (Integer) requestResults.get(code);
                // E.g. for one code, name A granted then name B denied stores 1 then 0; in the
                // reverse order it stores 0 and keeps it.
                requestResults.put(code, previous != null && previous == 0 ? 0 : status);
            }
            pendingRequestCount--;
        }
        answerWhenDone();
        return true;
    }

    /** The return from a settings screen opened by launchSettingsRequest. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        int permission;
        // Maps request codes 209 to 214 back to the six special codes; resultCode is ignored and
        // the status is read again from the system.
        switch (requestCode) {
            case 209: permission = 16; break;
            case 210: permission = 22; break;
            case 211: permission = 23; break;
            case 212: permission = 24; break;
            case 213: permission = 27; break;
            case 214: permission = 34; break;
            default: return false;
        }
        if (requestResults == null) {
            return false;
        }
        requestResults.put(permission, checkPermissionStatus(permission));
        pendingRequestCount--;
        answerWhenDone();
        return true;
    }

    /**
     * Replies only when a callback waits and nothing is pending; the callback is cleared before
     * success is called, so a result that arrives during the reply sends nothing.
     */
    private void answerWhenDone() {
        ResultCallback callback = successCallback;
        if (callback != null && pendingRequestCount <= 0) {
            pendingRequestCount = 0;
            successCallback = null;
            callback.sink.success(requestResults);
        }
    }
}
