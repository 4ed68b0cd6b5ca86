/*
 * Wraps another corner size and adds a fixed offset to whatever it computes, never returning below
 * zero. The constructor unwraps chains of adjustments, so each instance holds one non-adjusted
 * base and the summed offset.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
    public final CornerSize corner;
    public final float offset;

    public AdjustedCornerSize(float offset, CornerSize corner) {
        // Nested adjustments are flattened into a single offset.
        while (corner instanceof AdjustedCornerSize) {
            AdjustedCornerSize adjusted = (AdjustedCornerSize) corner;
            // Example: an offset of 2 wrapping (an offset of 3 over base X) ends as base X with
            // offset 5, so it equals a direct offset of 5 on X.
            offset += adjusted.offset;
            corner = adjusted.corner;
        }

        this.corner = corner;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // Clamped at zero: a base of 4 px with an offset of -6 yields 0, not -2.
        return Math.max(0.0F, this.corner.getCornerSize(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdjustedCornerSize)) {
            return false;
        } else {
            AdjustedCornerSize otherSize = (AdjustedCornerSize) other;
            return this.corner.equals(otherSize.corner) && this.offset == otherSize.offset;
        }
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[2];
        Float offset = this.offset;
        values[0] = this.corner;
        values[1] = offset;
        return Arrays.hashCode(values);
    }
}
