package result;

import collect.ActivityDefaults;

/** The places a route request goes through, in order (RouteResult.buildWaypoints of its config). */
public final class RouteData {
    public final ActivityDefaults waypoints;

    public RouteData(ActivityDefaults waypoints) {
        this.waypoints = waypoints;
    }
}
