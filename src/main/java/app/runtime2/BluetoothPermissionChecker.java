/*
 * Reports whether the app holds its Bluetooth permissions, using a check set that depends on the
 * platform API level.
 */
package app.runtime2;

import android.app.Application;
import android.os.Build;

public final class BluetoothPermissionChecker {

    public final Application application;

    public BluetoothPermissionChecker(Application application) {
        this.application = application;
    }

    public boolean hasBluetoothPermissions() {
        // Below API level 31 only BLUETOOTH is checked. From 31 on, BLUETOOTH_SCAN,
        // BLUETOOTH_CONNECT and BLUETOOTH must each give 0, and the first non-zero result ends the
        // checks.
        if (Build.VERSION.SDK_INT < 31) {
            return r0.c_2.a(this.application, "android.permission.BLUETOOTH") == 0;
        }
        if (r0.c_2.a(this.application, "android.permission.BLUETOOTH_SCAN") == 0 && r0.c_2.a(this.application, "android.permission.BLUETOOTH_CONNECT") == 0 && r0.c_2.a(this.application, "android.permission.BLUETOOTH") == 0) {
            return true;
        }
        return false;
    }
}
