package app.maps2;

/** A point in the plane (a marker anchor or label offset, in fractions of the marker's size). */
public final class Point2D {
    public final double x;
    public final double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
