// Stand-in for the Play services availability check (outside code, not served here): reads the
// version of the installed Play services package ("com.google.android.gms", the package the tree's
// service actions live in) from the package manager. Callers: app/map3/MapUtilsKinds.createClient
// (no client below a minimum version) and app/maps/util/CreatorLoader (0 = usable).
// It does not check the package's signing certificate (the tree's certificate check,
// app/signature/SignatureCheckerKinds.isGooglePackage, is out: its known certificates are not in the tree).
package app.notification4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayServices {
    /** The services package whose version is checked. */
    public static final String PACKAGE = "com.google.android.gms";
    /** checkAvailability: usable. */
    public static final int AVAILABLE = 0;
    /** checkAvailability: the package is not installed. */
    public static final int MISSING = 1;
    /** checkAvailability: installed, but older than asked. */
    public static final int TOO_OLD = 2;

    /** Set by callers once they have checked availability. */
    public static final AtomicBoolean availabilityChecked = new AtomicBoolean(false);

    private PlayServices() {
    }

    /** The installed package's version code, 0 when it is not installed. */
    public static int getApkVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** AVAILABLE when the installed version is at least minVersion, else MISSING or TOO_OLD. */
    public static int checkAvailability(Context context, int minVersion) {
        int version = getApkVersion(context);
        if (version == 0) {
            return MISSING;
        }
        return version >= minVersion ? AVAILABLE : TOO_OLD;
    }
}
