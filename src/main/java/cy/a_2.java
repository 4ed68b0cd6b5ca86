/*
 * Holds a fixed box as four floats and tests whether a point lies within it.
 */
package cy;

/** A box: left, top, right, bottom. */
public final class a_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public a_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /**
     * Points on the edges count as inside; a box with left past right or top past bottom contains
     * no point.
     */
    public boolean contains(float x, float y) {
        return x >= a && x <= c && y >= b && y <= d;
    }
}
