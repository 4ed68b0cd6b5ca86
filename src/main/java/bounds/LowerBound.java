package bounds;

/** The lower end of a range; its value may be null (unbounded). */
public final class LowerBound {
    public final Float value;

    public LowerBound(Float value) {
        this.value = value;
    }
}
