package model;

import java.util.List;

/**
 * A route request handed to app.camera4.RouteSession (its one reader, which gives this shape): the
 * routing value its Router is built over and the waypoints it parses. No file in the tree builds one.
 */
public final class RouteRequest {
    public final Object routing;
    public final List waypoints;

    public RouteRequest(Object routing, List waypoints) {
        this.routing = routing;
        this.waypoints = waypoints;
    }
}
