package app.camera4;

import android.content.Context;

import app.ui.navhud.NavHudController;

/**
 * Whether the navigation UI is laid out for a tablet: a screen at least 600 dp wide at its
 * narrowest.
 */
public final class TabletLayoutUtils {
    private TabletLayoutUtils() {}

    public static boolean isTablet(NavHudController hud, Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
