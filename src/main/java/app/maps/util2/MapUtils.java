package app.maps.util2;

import android.content.Context;

/** Map helpers the session start reads. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The screen's density in dots per inch. */
    public static int getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
