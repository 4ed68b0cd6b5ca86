package geometry;

/**
 * An axis-aligned screen rectangle in float pixels (left/top inclusive edges, y down): a hit
 * tester's square around its projected point.
 */
public final class FloatBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
