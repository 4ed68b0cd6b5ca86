package bounds;

/** The upper end of a range; its value may be null (unbounded). */
public final class UpperBound {
    public final Float value;

    public UpperBound(Float value) {
        this.value = value;
    }
}
