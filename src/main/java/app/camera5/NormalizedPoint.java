/*
 * Immutable pair of normalized coordinates with value equality over the float bit patterns. The
 * constructor stores values as given. ofClamped replaces NaN with 0 and passes other values
 * through d_2.q with bounds -1 and 1. ORIGIN is the shared (0, 0) instance, which
 * CameraPosition.newBuilder uses as the default anchor.
 */
package app.camera5;

import com.bumptech.glide.d_2;

import app.phenotype2.EnumMappings;

public final class NormalizedPoint {
    public static final NormalizedPoint ORIGIN = new NormalizedPoint(0.0f, 0.0f);
    public final float normalizedX;
    public final float normalizedY;

    public NormalizedPoint(float x, float y) {
        this.normalizedX = x;
        this.normalizedY = y;
    }

    /**
     * Each axis is handled on its own, so ofClamped(NaN, y) gives an x of 0 whatever y is.
     */
    public static NormalizedPoint ofClamped(float normalizedX, float normalizedY) {
        // NaN coordinates fall back to 0; others are clamped to [-1, 1].
        return new NormalizedPoint(Float.isNaN(normalizedX) ? 0.0f : d_2.q(normalizedX, -1.0f, 1.0f), Float.isNaN(normalizedY) ? 0.0f : d_2.q(normalizedY, -1.0f, 1.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NormalizedPoint) {
            NormalizedPoint normalizedPoint = (NormalizedPoint) obj;
            // Bit comparison makes NaN equal NaN and separates 0.0f from -0.0f, matching hashCode.
            if (Float.floatToIntBits(this.normalizedX) == Float.floatToIntBits(normalizedPoint.normalizedX) && Float.floatToIntBits(this.normalizedY) == Float.floatToIntBits(normalizedPoint.normalizedY)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((Float.floatToIntBits(this.normalizedX) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.normalizedY);
    }

    @Override
    public final String toString() {
        float f = this.normalizedX;
        float f2 = this.normalizedY;
        int length = String.valueOf(f).length();
        int length2 = String.valueOf(f2).length();
        // Capacity adds 3 for "{" and ", " and 1 for the closing "}" to the two number lengths.
        StringBuilder sb = new StringBuilder(length + 3 + length2 + 1);
        EnumMappings.appendFloatPair(sb, "{", f, ", ", f2);
        sb.append("}");
        return sb.toString();
    }
}
