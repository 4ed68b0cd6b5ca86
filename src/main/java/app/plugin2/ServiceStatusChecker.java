/*
 * Reports whether the device service behind a permission code is switched on, through callbacks.
 * checkServiceStatus sends a null context to the error sink; otherwise it passes serviceStatus's
 * code to the success sink. serviceStatus asks the matching system service and answers 2 whenever
 * that service or its hardware is missing.
 */
package app.plugin2;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import app.callbacks.ResultCallback;

/**
 * The service behind a permission code: 1 enabled, 0 disabled, 2 not applicable (the code has no
 * service, or the device lacks it). Location (3, 4, 5), phone (8) and Bluetooth (21) have one.
 */
public final class ServiceStatusChecker {
    private ServiceStatusChecker() {
    }

    public static void checkServiceStatus(int permission, Context context, ResultCallback success, ResultCallback error) {
        // serviceStatus reads the context in every service case, so a null one is reported here
        // rather than passed on.
        if (context == null) {
            error.sink.error("PermissionHandler.ServiceStatusChecker", "Android context cannot be null.", null);
            return;
        }
        success.sink.success(serviceStatus(permission, context));
    }

    static int serviceStatus(int permission, Context context) {
        switch (permission) {
            case 3:
            case 4:
            case 5: {
                LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (locations == null) {
                    return 2;
                }
                return locations.isLocationEnabled() ? 1 : 0;
            }
            case 8: {
                PackageManager packages = context.getPackageManager();
                // A device without the telephony feature returns 2 before TelephonyManager is
                // asked for anything.
                if (!packages.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    return 2;
                }
                TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // PHONE_TYPE_NONE means the device has no phone radio, so it counts as not
                // applicable, not disabled.
                if (telephony == null || telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
                    return 2;
                }
                // Any SIM state other than READY, such as an absent or locked SIM, reports 0.
                return telephony.getSimState() == TelephonyManager.SIM_STATE_READY ? 1 : 0;
            }
            case 21: {
                BluetoothManager bluetooth = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                // A device with no Bluetooth adapter reports 2, and the adapter is only asked
                // isEnabled once it is known to exist.
                if (bluetooth == null || bluetooth.getAdapter() == null) {
                    return 2;
                }
                return bluetooth.getAdapter().isEnabled() ? 1 : 0;
            }
            default:
                return 2;
        }
    }
}
