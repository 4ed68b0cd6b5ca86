package weight;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import app.dispatch5.SwitchingHandler;

/** Applies the user's font weight adjustment (the bold-text setting, API 31 on) to a typeface. */
public final class FontWeightAdjuster {
    private FontWeightAdjuster() {
    }

    /**
     * The typeface with its weight raised by the configuration's adjustment (kept within 1 to
     * 1000), or null when there is no adjustment to apply.
     */
    public static Typeface adjust(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        int adjustment = SwitchingHandler.getFontWeightAdjustment(configuration);
        if (adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED || adjustment == 0 || typeface == null) {
            return null;
        }
        int weight = Math.min(1000, Math.max(1, typeface.getWeight() + adjustment));
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
