/*
 * Represents a corner size that is a fixed pixel value, independent of the bounds it is applied
 * to; equality and hashing depend only on that value, so two instances with the same size are
 * interchangeable as keys.
 */
package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return this.size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AbsoluteCornerSize)) {
            return false;
        } else {
            AbsoluteCornerSize otherSize = (AbsoluteCornerSize) other;
            return this.size == otherSize.size;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    @Override
    public final String toString() {
        // Formats the raw float, so a size of 12 gives "12.0px".
        return this.size + "px";
    }
}
