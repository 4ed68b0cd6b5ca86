package app.maps2;

/** Whether traffic data is available for a route segment. */
public enum TrafficStatus {
    OK,
    UNAVAILABLE
}
