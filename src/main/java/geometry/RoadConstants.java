package geometry;

/** A fixed two-dimensional point (x, y). */
public final class RoadConstants {
    public final double x;
    public final double y;

    public RoadConstants(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
