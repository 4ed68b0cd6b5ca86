/*
 * Holds x, y and z in a four-slot float array whose fourth slot starts at 0, compares vectors by
 * all four slots and prints them as a bracketed list. The no-argument constructor gives the zero
 * vector.
 */
package app.geometry2;

import java.util.Arrays;

import app.phenotype2.EnumMappings;

public final class Vector3 {
    public final float[] components;

    public Vector3() {
        this.components = new float[4];
        this.components[0] = 0.0f;
        this.components[1] = 0.0f;
        this.components[2] = 0.0f;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Vector3) {
            // Arrays.equals compares every slot, including the fourth, so two vectors are unequal
            // if any slot differs.
            return Arrays.equals(((Vector3) other).components, this.components);
        }
        return false;
    }

    public final String toString() {
        float x = this.components[0];
        float y = this.components[1];
        float z = this.components[2];

        // The capacity counts the three numbers plus 3, 2 and 1 characters for the "[" and first
        // ", ", the second ", " and the closing "]".
        StringBuilder sb = new StringBuilder(String.valueOf(x).length() + 3 + String.valueOf(y).length() + 2 + String.valueOf(z).length() + 1);
        EnumMappings.appendFloatPair(sb, "[", x, ", ", y);
        sb.append(", ");
        sb.append(z);
        sb.append("]");
        return sb.toString();
    }

    // Creates the unit vector along z.
    public Vector3(int ignored) {
        // The int argument is not read.
        this.components = new float[4];
        this.components[0] = 0.0f;
        this.components[1] = 0.0f;
        this.components[2] = 1.0f;
    }
}
