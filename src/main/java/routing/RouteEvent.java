package routing;

import navigation.route.RouteProgress;
import trafficdata.RouteResponse;

/**
 * A route event of the navigation state: raised on the tick a new alert becomes the active one,
 * with the directions response of the route being followed, the routes under guidance and when
 * the route was fetched (epoch milliseconds).
 */
public final class RouteEvent {
    public final RouteResponse response;
    public final RouteProgress routes;
    public final long fetchTimeMillis;

    public RouteEvent(RouteResponse response, RouteProgress routes, long fetchTimeMillis) {
        this.response = response;
        this.routes = routes;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    @Override
    public String toString() {
        return "RouteEvent{" + routes + ", fetched " + fetchTimeMillis + "}";
    }
}
