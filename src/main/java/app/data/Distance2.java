package app.data;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app's identity as the storage stamps it on what it writes. */
public final class Distance2 {
    private Distance2() {}

    /**
     * The app's version code: entries stored by another build carry another stamp (CachedLoader's
     * instanceId) and are dropped when read. 0 when the package cannot be looked up.
     */
    public static long getAppId(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
