package app.gcore;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The version code of the Google Play services package installed on the device, 0 when it is not
 * installed. The client-parameters request reports which service API levels it may use from it.
 */
public final class GcoreVersion {
    public static final String PACKAGE_NAME = "com.google.android.gms";

    private GcoreVersion() {
    }

    public static int of(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
