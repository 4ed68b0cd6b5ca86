package app.maps2;

/**
 * The route status the navigation plugin reports to Dart for a route request
 * (navigation.routing.RoutingLambda maps app.status.RouteStatus onto it by ordinal).
 */
public enum StatusCode {
    STATUS_OK,
    ROUTE_NOT_FOUND,
    NETWORK_ERROR,
    QUOTA_CHECK_FAILED,
    STATUS_CANCELED,
    LOCATION_UNAVAILABLE,
    LOCATION_UNKNOWN,
    WAYPOINT_ERROR,
    DUPLICATE_WAYPOINTS_ERROR
}
