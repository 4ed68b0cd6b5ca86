/*
 * Maps a numeric permission code to the Android permission names it stands for on the running SDK
 * level, then keeps only those the app's own manifest requests. getManifestNames drives this:
 * candidates picks names from the code and Build.VERSION.SDK_INT, and only when that gives a list
 * does declaredPermissions ask the PackageManager. A null from either step makes the whole answer
 * null.
 */
package app.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Android permissions behind the permission codes the Dart side sends (0 calendar, 1 camera,
 * 2 contacts, 3 location, 4 location always, 5 location when in use, 7 microphone, 8 phone,
 * 9 photos, 12 sensors, 13 SMS, 14 speech, 15 storage, 16 battery optimizations, 17 notifications,
 * 18 media location, 19 activity recognition, 21 to 24 and 27 to 37 the newer ones), as far as the
 * app's manifest declares them.
 */
public final class PermissionUtils {
    /**
     * Log tag for every debug message written when the manifest cannot be read.
     */
    private static final String TAG = "permissions_handler";

    private PermissionUtils() {
    }

    /**
     * The manifest's permission names for the code: null when the code has no Android permission
     * (or the manifest can't be read), an empty list when the manifest declares none of them.
     */
    public static ArrayList getManifestNames(Context context, int permission) {
        // Candidates come first, so a code with no Android permission on this SDK returns null
        // without touching the PackageManager or logging; for example, code 17 below TIRAMISU
        // stops here.
        List<String> candidates = candidates(permission);
        if (candidates == null) {
            return null;
        }
        // A missing context, package info or requested-permission array also gives null, so
        // callers cannot tell it apart from an unmapped code.
        List<String> declared = declaredPermissions(context);
        if (declared == null) {
            return null;
        }
        // A new ArrayList is returned, so the caller may change it; the fixed-size lists from
        // Arrays.asList stay inside this class.
        ArrayList<String> names = new ArrayList<>();
        // Walks the candidates, not the manifest, so the result keeps candidate order. For
        // example, code 3 with a manifest requesting only ACCESS_FINE_LOCATION gives
        // [ACCESS_FINE_LOCATION], and with neither location permission it gives an empty list.
        for (String name : candidates) {
            if (declared.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static List<String> declaredPermissions(Context context) {
        // Without a context there is no PackageManager to ask.
        if (context == null) {
            Log.d(TAG, "Unable to detect current Activity or App Context.");
            return null;
        }
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled in on the returned
            // PackageInfo.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // A manifest with no uses-permission entries leaves requestedPermissions null, which
            // is handled like unreadable info rather than as an empty list.
            if (info == null || info.requestedPermissions == null) {
                Log.d(TAG, "Unable to get Package info, will not be able to determine permissions to request.");
                return null;
            }
            return Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown when the context's own package name is not found; handled the same as missing
            // info.
            Log.d(TAG, "Unable to get Package info, will not be able to determine permissions to request.", e);
            return null;
        }
    }

    /** The Android permissions a code stands for on this SDK level; null for a code with none. */
    private static List<String> candidates(int permission) {
        // The SDK level decides which permissions exist and which ones replaced older ones, so
        // several codes map differently per level.
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            // Codes 0 and 37 share both calendar permissions, while 36 asks for write access only.
            case 0:
            case 37:
                return Arrays.asList(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
            case 36:
                return Arrays.asList(Manifest.permission.WRITE_CALENDAR);
            case 1:
                return Arrays.asList(Manifest.permission.CAMERA);
            case 2:
                return Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.GET_ACCOUNTS);
            case 3:
            case 5:
                return Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            case 4:
                // From Q on, code 4 needs only ACCESS_BACKGROUND_LOCATION; below Q it falls back
                // to the foreground pair, so SDK 28 gives coarse and fine.
                return sdk >= Build.VERSION_CODES.Q
                        ? Arrays.asList(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        : Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            case 7:
            case 14:
                return Arrays.asList(Manifest.permission.RECORD_AUDIO);
            case 8:
                return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS,
                        Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.WRITE_CALL_LOG, Manifest.permission.ADD_VOICEMAIL,
                        Manifest.permission.USE_SIP, Manifest.permission.ANSWER_PHONE_CALLS);
            case 9:
                return sdk >= Build.VERSION_CODES.TIRAMISU
                        ? Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES)
                        : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE);
            case 12:
                return Arrays.asList(Manifest.permission.BODY_SENSORS);
            case 35:
                // A code that exists only from some SDK level returns null below it, which makes
                // getManifestNames return null rather than an empty list; for example, code 35 on
                // SDK 32 gives null.
                return sdk >= Build.VERSION_CODES.TIRAMISU ? Arrays.asList(Manifest.permission.BODY_SENSORS_BACKGROUND) : null;
            case 13:
                return Arrays.asList(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_WAP_PUSH, Manifest.permission.RECEIVE_MMS);
            case 15:
                // From R on, storage asks only for read access; earlier levels also list
                // WRITE_EXTERNAL_STORAGE.
                return sdk >= Build.VERSION_CODES.R
                        ? Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE)
                        : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case 16:
                return Arrays.asList(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            case 17:
                return sdk >= Build.VERSION_CODES.TIRAMISU ? Arrays.asList(Manifest.permission.POST_NOTIFICATIONS) : null;
            case 18:
                return sdk >= Build.VERSION_CODES.Q ? Arrays.asList(Manifest.permission.ACCESS_MEDIA_LOCATION) : null;
            case 19:
                return sdk >= Build.VERSION_CODES.Q ? Arrays.asList(Manifest.permission.ACTIVITY_RECOGNITION) : null;
            case 21:
                return Arrays.asList(Manifest.permission.BLUETOOTH);
            case 22:
                return sdk >= Build.VERSION_CODES.R ? Arrays.asList(Manifest.permission.MANAGE_EXTERNAL_STORAGE) : null;
            case 23:
                return Arrays.asList(Manifest.permission.SYSTEM_ALERT_WINDOW);
            case 24:
                return Arrays.asList(Manifest.permission.REQUEST_INSTALL_PACKAGES);
            case 27:
                return Arrays.asList(Manifest.permission.ACCESS_NOTIFICATION_POLICY);
            case 28:
                return sdk >= Build.VERSION_CODES.S ? Arrays.asList(Manifest.permission.BLUETOOTH_SCAN) : null;
            case 29:
                return sdk >= Build.VERSION_CODES.S ? Arrays.asList(Manifest.permission.BLUETOOTH_ADVERTISE) : null;
            case 30:
                return sdk >= Build.VERSION_CODES.S ? Arrays.asList(Manifest.permission.BLUETOOTH_CONNECT) : null;
            case 31:
                return sdk >= Build.VERSION_CODES.TIRAMISU ? Arrays.asList(Manifest.permission.NEARBY_WIFI_DEVICES) : null;
            case 32:
                return sdk >= Build.VERSION_CODES.TIRAMISU ? Arrays.asList(Manifest.permission.READ_MEDIA_VIDEO) : null;
            case 33:
                return sdk >= Build.VERSION_CODES.TIRAMISU ? Arrays.asList(Manifest.permission.READ_MEDIA_AUDIO) : null;
            case 34:
                return sdk >= Build.VERSION_CODES.S ? Arrays.asList(Manifest.permission.SCHEDULE_EXACT_ALARM) : null;
            // Besides codes outside 0 to 37, this also catches 6, 10, 11, 20, 25 and 26.
            default:
                // iOS-only and unknown codes have no Android permission.
                return null;
        }
    }
}
