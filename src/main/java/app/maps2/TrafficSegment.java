package app.maps2;

import java.util.List;

/** A route segment as the Dart side shows it: traffic, end point, points and destination. */
public final class TrafficSegment {
    public final TrafficSummary traffic;
    public final FlagWrapper destinationLatLng;
    public final List<FlagWrapper> latLngs;
    public final Waypoint destinationWaypoint;

    public TrafficSegment(TrafficSummary traffic, FlagWrapper destinationLatLng, List<FlagWrapper> latLngs,
            Waypoint destinationWaypoint) {
        this.traffic = traffic;
        this.destinationLatLng = destinationLatLng;
        this.latLngs = latLngs;
        this.destinationWaypoint = destinationWaypoint;
    }
}
