/*
 * Drawing and bounds pass to the wrapped drawable through DrawableWrapper; only the intrinsic
 * width and height are replaced by the constructor's values, so layouts measure it at that size.
 */
package app.drawables;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** Draws the wrapped drawable but reports the given intrinsic size. */
public final class SizedDrawable extends DrawableWrapper {
    public final int width;
    public final int height;

    public SizedDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicWidth() {
        // Returned as given, even when the wrapped drawable reports a different width.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
