package app.shadow;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * The single-int constructor applies the same inset to all four sides.
 */
public final class ZeroPaddingInsetDrawable extends InsetDrawable {
    public ZeroPaddingInsetDrawable(Drawable drawable, int inset) {
        super(drawable, inset);
    }

    // Reports no padding, so the inset does not push other layers inward.
    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }
}
