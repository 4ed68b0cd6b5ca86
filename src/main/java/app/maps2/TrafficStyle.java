package app.maps2;

/** How one stretch of a route segment's traffic is drawn. */
public enum TrafficStyle {
    UNKNOWN,
    SLOWER_TRAFFIC,
    TRAFFIC_JAM
}
