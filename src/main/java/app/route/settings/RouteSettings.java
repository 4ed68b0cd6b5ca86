package app.route.settings;

/**
 * A position on a route as lane guidance measures it: the index of the route segment (an index
 * into the route's cumulative distances) and the offset in meters from that segment's start. The
 * default instance is the route's start.
 */
public final class RouteSettings {
    public static final RouteSettings DEFAULT_INSTANCE = new RouteSettings(0, 0);

    public final int segmentIndex;
    public final double distanceOffset;

    public RouteSettings(int segmentIndex, double distanceOffset) {
        this.segmentIndex = segmentIndex;
        this.distanceOffset = distanceOffset;
    }

    @Override
    public String toString() {
        return "RouteSettings{" + segmentIndex + " +" + distanceOffset + " m}";
    }
}
