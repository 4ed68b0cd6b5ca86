package app.animation;

/** A point of a tile that takes taps: its world position, the radius it is drawn with and the attributes a tap on it reports. */
public final class StrokedPoint {
    public final int x;
    public final int y;
    public final float radius;
    public final Object attributes;

    public StrokedPoint(int x, int y, float radius, Object attributes) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.attributes = attributes;
    }
}
