package tokens;

import android.content.Context;

/**
 * Names the config package a flag set is stored under for this app: flags of one package are kept
 * apart per app that reads them, so the name joins the package with the app's package name.
 */
public final class TokenProvider {
    private TokenProvider() {
    }

    /** The per-app name of the config package; null when there is no context to name the app. */
    public static String getToken(Context context, String configPackage) {
        if (context == null) {
            return null;
        }
        return configPackage + "#" + context.getPackageName();
    }
}
