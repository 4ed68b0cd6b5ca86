/*
 * Immutable triple of floats whose equality, hash and text form are all computed from the three
 * components alone, so two instances built from the same values can stand in for each other as map
 * keys.
 */
package app.geometry;

import app.phenotype2.EnumMappings;
import app.strings.Appender;

public final class Float3 {
    public final float componentX;
    public final float componentY;
    public final float componentZ;

    public Float3(float x, float y, float z) {
        this.componentX = x;
        this.componentY = y;
        this.componentZ = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Float3)) return false;
        Float3 that = (Float3) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // Float.hashCode, so objects that are equal here always hash alike.
        if (Float.compare(this.componentX, that.componentX) != 0) return false;
        if (Float.compare(this.componentY, that.componentY) != 0) return false;
        return Float.compare(this.componentZ, that.componentZ) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds as (hx * 31 + hy) * 31 + hz, with int overflow wrapping; component hashes 1, 2 and
        // 3 give 31, then 33 * 31 = 1023, then 1026.
        int result = Float.hashCode(this.componentX) * 31;
        result = (result + Float.hashCode(this.componentY)) * 31;
        return result + Float.hashCode(this.componentZ);
    }

    @Override
    public final String toString() {
        // Sizes the builder from the printed lengths of the components plus fixed amounts, so its
        // capacity is set before any text is appended.
        int capacity = Appender.sumLengths(String.valueOf(this.componentX).length(), 13,
                String.valueOf(this.componentY).length(), 4, String.valueOf(this.componentZ).length());
        StringBuilder sb = new StringBuilder(capacity + 1);
        EnumMappings.appendFloatPair(sb, "Float3(x=", this.componentX, "", this.componentY);
        sb.append("");
        sb.append(this.componentZ);
        sb.append(")");
        return sb.toString();
    }
}
