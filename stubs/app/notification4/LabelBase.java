// Stand-in for the Play services availability base (outside code, not served here) that
// AvailabilityNotifier extends and ErrorNotificationHandler asks: the check reads the installed
// services package through PlayServices (the stand-in already used by map). The tree does not give how
// an error is resolved: this stand-in's own choice is the services package's settings page for every error.
package app.notification4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class LabelBase {
    /** The services version this client asks for (the version ErrorNotificationHandler checks with). */
    public static final int AVAILABLE = 17895000;

    public LabelBase() {
    }

    /** 0 when a services package of at least minVersion is installed, else PlayServices' error code. */
    public static int getAvailability(Context context, int minVersion) {
        return PlayServices.checkAvailability(context, minVersion);
    }

    /** The intent that lets the user resolve errorCode, null when there is none. */
    public static Intent getErrorResolutionIntent(int errorCode, Context context, String tag) {
        return errorCode == 0 ? null
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", PlayServices.PACKAGE, null));
    }
}
