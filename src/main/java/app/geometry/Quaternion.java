/*
 * Immutable four-float value, built in x, y, z, w order, whose equality, hash and text form are
 * computed component by component in that same order. equals uses Float.compare on each component,
 * so NaN components match each other while 0.0f and -0.0f differ, which keeps equals consistent
 * with Float.hashCode.
 */
package app.geometry;

import app.phenotype2.EnumMappings;

import app.strings.Appender;

public final class Quaternion {
    public final float componentX;
    public final float componentY;
    public final float componentZ;
    public final float componentW;

    public Quaternion(float f, float f2, float f3, float f4) {
        this.componentX = f;
        this.componentY = f2;
        this.componentZ = f3;
        this.componentW = f4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Quaternion)) return false;
        Quaternion that = (Quaternion) other;
        if (Float.compare(this.componentX, that.componentX) != 0) return false;
        if (Float.compare(this.componentY, that.componentY) != 0) return false;
        if (Float.compare(this.componentZ, that.componentZ) != 0) return false;
        return Float.compare(this.componentW, that.componentW) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as the three-component type, with one more step;
        // component hashes 1, 0, 0, 0 give 31, 961, 29791 and a final 29791.
        int result = Float.hashCode(this.componentX) * 31;
        result = (result + Float.hashCode(this.componentY)) * 31;
        result = (result + Float.hashCode(this.componentZ)) * 31;
        return result + Float.hashCode(this.componentW);
    }

    @Override
    public final String toString() {
        int capacity = Appender.sumLengths(String.valueOf(this.componentX).length(), 17,
                String.valueOf(this.componentY).length(), 4,
                String.valueOf(this.componentZ).length(), 4,
                String.valueOf(this.componentW).length());
        StringBuilder sb = new StringBuilder(capacity + 1);
        // The helper is called twice: first with the type prefix for x and y, then with an empty
        // prefix for z and w, before the closing parenthesis is added.
        EnumMappings.appendFloatPair(sb, "Quaternion(x=", this.componentX, "", this.componentY);
        EnumMappings.appendFloatPair(sb, "", this.componentZ, "", this.componentW);
        sb.append(")");
        return sb.toString();
    }
}
