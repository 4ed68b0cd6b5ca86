/*
 * A FractionValue that returns the same float for any Context and compares by value.
 */
package app.ui.resources;

import android.content.Context;

import androidx.annotation.NonNull;

public final class FixedDimension implements FractionValue {
    public final float value;

    public FixedDimension(float value) {
        this.value = value;
    }

    @Override
    public float resolve(@NonNull Context context) {
        return this.value;
    }

    @Override
    public boolean equals(Object toTest) {
        if (toTest == this) {
            return true;
        }

        if (toTest instanceof FixedDimension) {
            final FixedDimension other = (FixedDimension) toTest;
            // Comparing raw bits instead of using == makes NaN equal to itself and tells 0.0f
            // apart from -0.0f. This matches hashCode, which uses the same bits.
            return Float.floatToIntBits(this.value) == Float.floatToIntBits(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Values that equals treats as equal have the same bits, so they always hash the same.
        return 1000003 ^ Float.floatToIntBits(this.value);
    }

    @Override
    public String toString() {
        return "FixedFloatDimensionViewPropertyValue{value=" + this.value + "}";
    }
}
