package app.status;

/** The outcome of a route request, as the public navigation API reports it (mapped by ordinal). */
public enum RouteStatus {
    OK,
    NO_ROUTE_FOUND,
    NETWORK_ERROR,
    QUOTA_CHECK_FAILED,
    ROUTE_CANCELED,
    LOCATION_DISABLED,
    LOCATION_UNKNOWN,
    WAYPOINT_ERROR,
    DUPLICATE_WAYPOINTS_ERROR
}
