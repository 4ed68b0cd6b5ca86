package app.graphics;

import android.graphics.Color;

import graphics.ColorUtils;

/**
 * ARGB colour arithmetic for the transit line spans: alpha replacement, linear blending and the
 * WCAG contrast ratio, and a stroke colour pushed until it stands out against a fill.
 */
public final class ColorMath {
    /** The contrast below which TransitLineSpan treats a fill as too close to white. */
    private static final double MIN_CONTRAST = 3.0;

    private ColorMath() {
    }

    /** {@code color} with its alpha replaced by {@code alpha} (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Each ARGB channel of {@code from} moved toward {@code to} by {@code ratio} (0 keeps from). */
    public static int blend(int from, float ratio, int to) {
        float keep = 1.0f - ratio;
        return Color.argb(
                Math.round(Color.alpha(from) * keep + Color.alpha(to) * ratio),
                Math.round(Color.red(from) * keep + Color.red(to) * ratio),
                Math.round(Color.green(from) * keep + Color.green(to) * ratio),
                Math.round(Color.blue(from) * keep + Color.blue(to) * ratio));
    }

    /** WCAG contrast ratio of two opaque colours, from 1 (same) to 21 (black on white). */
    public static double contrastRatio(int first, int second) {
        double a = luminance(first) + 0.05;
        double b = luminance(second) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    /**
     * {@code color} darkened (on a light background) or lightened (on a dark one) in small steps
     * until its contrast with {@code background} reaches 3, or black/white is reached.
     */
    public static int adjustForContrast(int color, int background) {
        int target = luminance(background) > 0.5 ? Color.BLACK : Color.WHITE;
        int adjusted = color;
        for (int step = 1; step <= 10 && contrastRatio(adjusted, background) < MIN_CONTRAST; step++) {
            adjusted = blend(color, step / 10.0f, target);
        }
        return adjusted;
    }

    private static double luminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
