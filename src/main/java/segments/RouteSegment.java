package segments;

import java.util.ArrayList;

import routing.RouteWaypoint;
import routing.TrafficData;

/**
 * One segment of the route being driven, as the route converters read it: the points it runs
 * through, the traffic along it and the waypoint it ends at.
 */
public final class RouteSegment {
    /** The segment's points (mapmodel.LatLng), first to last. */
    public final ArrayList latLngs;
    /** The traffic along the segment. */
    public final TrafficData trafficData;
    /** The waypoint the segment ends at. */
    public final RouteWaypoint destinationWaypoint;

    public RouteSegment(ArrayList latLngs, TrafficData trafficData, RouteWaypoint destinationWaypoint) {
        this.latLngs = latLngs;
        this.trafficData = trafficData;
        this.destinationWaypoint = destinationWaypoint;
    }
}
