package guidanceevents;

import navstate.RouteStore;
import routes.CurveSegment;

/** A route event of the route guider's reply: the sensor, when, the route snapshot moved along by it, and the segment. */
public final class RouteEvent implements entry.Value {
    public final int sensorId;
    public final long timestampMillis;
    public final RouteStore route;
    public final CurveSegment segment;

    public RouteEvent(int sensorId, long timestampMillis, RouteStore route, CurveSegment segment) {
        this.sensorId = sensorId;
        this.timestampMillis = timestampMillis;
        this.route = route;
        this.segment = segment;
    }
}
