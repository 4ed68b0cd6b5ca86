package navdata;

import java.util.HashMap;
import java.util.Map;

/**
 * The receiver an event wrapper hands its event to; the shared default wrapper holds one. It keeps
 * the lane timing computed for each route (the turn header's lane guidance reads it by route id).
 */
public final class EventDelegate {
    private final Map<Long, Object> timings = new HashMap<>();

    /** The lane timing last recorded for the route, or null. */
    public synchronized Object findByRouteId(long routeId) {
        return timings.get(routeId);
    }

    public synchronized void record(long routeId, Object timing) {
        timings.put(routeId, timing);
    }
}
