package bounds;

/** The camera's zoom bounds from the map-config parameters; DEFAULT leaves both ends open. */
public final class ZoomBounds {
    public static final ZoomBounds DEFAULT = new ZoomBounds(new LowerBound(null), new UpperBound(null));
    public final LowerBound lower;
    public final UpperBound upper;

    public ZoomBounds(LowerBound lower, UpperBound upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
