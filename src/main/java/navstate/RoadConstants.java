package navstate;

/** A position relative to a route: meters along it and meters across it. */
public final class RoadConstants {
    public final double along;
    public final double across;

    public RoadConstants(double along, double across) {
        this.along = along;
        this.across = across;
    }
}
