package segments;

import java.util.ArrayList;

import routing.RouteWaypoint;
import routing.TrafficData;

/** One leg of a route: its points (to its destination waypoint) and the traffic along it. */
public class RouteSegment {
    public final ArrayList latLngs;
    public final TrafficData trafficData;
    public final RouteWaypoint destinationWaypoint;

    public RouteSegment(ArrayList latLngs, TrafficData trafficData, RouteWaypoint destinationWaypoint) {
        this.latLngs = latLngs;
        this.trafficData = trafficData;
        this.destinationWaypoint = destinationWaypoint;
    }
}
