package app.geometry;

/** A mutable rectangle in float screen coordinates. */
public final class FloatRect implements sinks.Sink {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        set(left, top, right, bottom);
    }

    public void set(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Takes the rectangle a resolver hands on (CommonUtils.resolveAndNotify). */
    @Override
    public void accept(float left, float top, float right, float bottom) {
        set(left, top, right, bottom);
    }

    /** True when the point lies inside the rectangle or on its edge. */
    public boolean contains(com.google.android.libraries.navigation.internal.pk.r_2 point) {
        return point.a >= this.left && point.a <= this.right && point.b >= this.top && point.b <= this.bottom;
    }

    @Override
    public String toString() {
        return "FloatRect(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
