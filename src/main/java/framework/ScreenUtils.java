package framework;

import android.content.Context;
import android.content.res.Configuration;

/** Facts about the screen a Context shows on. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
