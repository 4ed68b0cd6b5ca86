package guidanceevents;

import navstate.RouteStore;
import routes.CurveSegment;

/** A step event of the route guider's reply: the segment it is on, its kind, code and priority, the route snapshot and when. */
public final class StepEvent implements entry.Key {
    public final CurveSegment segment;
    public final int kind;
    public final int code;
    public final int priority;
    public final RouteStore route;
    public final long createdMillis;

    public StepEvent(CurveSegment segment, int kind, int code, int priority, RouteStore route, long createdMillis) {
        this.segment = segment;
        this.kind = kind;
        this.code = code;
        this.priority = priority;
        this.route = route;
        this.createdMillis = createdMillis;
    }
}
