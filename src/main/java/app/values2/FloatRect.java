/*
 * Holds four float edges as an immutable value with field-by-field equality, a matching hash code
 * and a braced text form.
 */
package app.values2;

import media.util.ConstantMaps;

import app.phenotype2.EnumMappings;

public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FloatRect) {
            FloatRect fr = (FloatRect) obj;
            // Comparing raw bits makes NaN equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
            // hashCode uses the same bits, so equal rects hash alike.
            return Float.floatToIntBits(this.left) == Float.floatToIntBits(fr.left)
                && Float.floatToIntBits(this.top) == Float.floatToIntBits(fr.top)
                && Float.floatToIntBits(this.right) == Float.floatToIntBits(fr.right)
                && Float.floatToIntBits(this.bottom) == Float.floatToIntBits(fr.bottom);
        }
        return false;
    }

    public final int hashCode() {
        // The bits of each edge are mixed in the order left, top, right, bottom by XOR and
        // multiplication by 1000003, so swapped edges usually hash differently.
        return ((((((Float.floatToIntBits(this.left) ^ 1000003) * 1000003)
                ^ Float.floatToIntBits(this.top)) * 1000003)
                ^ Float.floatToIntBits(this.right)) * 1000003)
                ^ Float.floatToIntBits(this.bottom);
    }

    public final String toString() {
        float left = this.left;
        int leftLength = String.valueOf(left).length();
        float top = this.top;
        int topLength = String.valueOf(top).length();
        float right = this.right;
        int rightLength = String.valueOf(right).length();
        float bottom = this.bottom;
        // The constants match the separators: 3 for "{" plus the first ", ", 2 for each later ",
        // ", and the +1 below for the closing "}".
        int capacity = ConstantMaps.sum(leftLength, 3, topLength, 2, rightLength, 2, String.valueOf(bottom).length());
        StringBuilder builder = new StringBuilder(capacity + 1);
        EnumMappings.appendFloatPair(builder, "{", left, ", ", top);
        EnumMappings.appendFloatPair(builder, ", ", right, ", ", bottom);
        return builder.append("}").toString();
    }
}
