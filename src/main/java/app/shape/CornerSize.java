/*
 * Yields a corner size in pixels for the given shape bounds.
 */
package app.shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
