/*
 * Does integer ARGB arithmetic on packed colors. It can replace the alpha byte of a color, or
 * composite one color over another (source-over), with one shared helper working out each color
 * channel using integer division.
 */
package graphics;

import android.graphics.Color;

/** ARGB color arithmetic. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Returns {@code color} with its alpha replaced by {@code alpha} (0 to 255). */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // The mask keeps the red, green and blue bytes and the shift puts the new alpha in the top
        // byte, e.g. 0x80FF0000 with alpha 255 gives 0xFFFF0000.
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** Composites {@code foreground} over {@code background} (source-over). */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // An opaque background keeps the result opaque: bgAlpha 255 makes the product 0, so a is
        // 255.
        int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
        int r = composite(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = composite(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = composite(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    private static int composite(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        // Alpha is 0 only when both inputs are fully transparent; returning 0 then avoids a
        // division by zero below.
        if (alpha == 0) {
            return 0;
        }
        // Division truncates, e.g. foreground red 255 at alpha 128 over an opaque black background
        // gives (255*255*128)/(255*255) = 128.
        return ((0xFF * fg * fgAlpha) + (bg * bgAlpha * (0xFF - fgAlpha))) / (alpha * 0xFF);
    }
}
