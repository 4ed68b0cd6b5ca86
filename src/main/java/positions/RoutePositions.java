package positions;

import navigation.route.DurationCalculator;
import route.Segment;
import trafficproto.RoutePosition;
import trafficproto.RoutePositionBuilder;

/** Route positions of distances along a route. */
public final class RoutePositions {
    private RoutePositions() {}

    /**
     * The position meters along the route: the last segment starting at or before it, and the
     * meters from that segment's start. A route without segments (or a distance before the first)
     * gives no segment index, and the offset counts from the route's start.
     */
    public static RoutePosition at(double meters, DurationCalculator route) {
        int segmentIndex = -1;
        int segmentStart = 0;
        for (Segment segment : route.segments()) {
            if (segment.startDistanceMeters > meters) {
                break;
            }
            segmentIndex = segment.index;
            segmentStart = segment.startDistanceMeters;
        }
        RoutePositionBuilder builder = (RoutePositionBuilder) RoutePosition.DEFAULT_INSTANCE.u();
        if (!builder.b.o()) {
            builder.r();
        }
        RoutePosition position = (RoutePosition) builder.b;
        if (segmentIndex >= 0) {
            position.segmentIndex = segmentIndex;
            position.bitField0 |= 1;
        }
        position.offsetMeters = (int) Math.round(meters - segmentStart);
        position.bitField0 |= 2;
        return (RoutePosition) builder.u();
    }
}
