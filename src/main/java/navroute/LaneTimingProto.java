package navroute;

import java.util.Collections;
import java.util.List;

/**
 * The lane guidance of one route (the turn header's lane timing; navroute.TimingProto is another
 * message): the route id it was computed for and its legs (LaneLegProto) in route order.
 */
public final class LaneTimingProto {
    public static final LaneTimingProto DEFAULT_INSTANCE = new LaneTimingProto(0, Collections.emptyList());

    public final long routeId;
    public final List legs;

    public LaneTimingProto(long routeId, List legs) {
        this.routeId = routeId;
        this.legs = legs;
    }
}
