/*
 * Corner size expressed as a fraction of the shape's shorter side, capped at half of that side;
 * negative fractions give 0.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        float min = Math.min(bounds.width() / 2.0F, bounds.height() / 2.0F);
        // Example with 100x40 bounds: 0.25 gives 10, while 0.8 gives 32 and is capped to 20.
        return this.percent < 0.0F ? 0.0F : Math.min(this.percent * Math.min(bounds.width(), bounds.height()), min);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeCornerSize)) {
            return false;
        } else {
            RelativeCornerSize otherSize = (RelativeCornerSize) other;
            return this.percent == otherSize.percent;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
