package app.ui.util;

import java.util.HashMap;
import java.util.Map;

/** Tints the HUD's styles: the colour given for each tint key. */
public final class ColorUtils {
    public static final Map<Object, Integer> tints = new HashMap<>();

    private ColorUtils() {}

    public static void applyTint(Object key, int color) {
        synchronized (tints) {
            tints.put(key, color);
        }
    }
}
