package results;

/**
 * The navigator's result code for a route request, which app.camera4.RouteFuture hands out as an
 * app.status.RouteStatus by ordinal (RouteFuture.asSourceResponse). The tree gives only the
 * ordinals and the status each maps to, not the constants' names: they are named by ordinal here.
 */
public enum ResultCode {
    /** Maps to RouteStatus.OK. */
    RESULT_0,
    /** Maps to RouteStatus.NO_ROUTE_FOUND. */
    RESULT_1,
    /** Maps to RouteStatus.NETWORK_ERROR. */
    RESULT_2,
    /** Maps to RouteStatus.QUOTA_CHECK_FAILED. */
    RESULT_3,
    /** Maps to RouteStatus.ROUTE_CANCELED. */
    RESULT_4,
    /** Maps to RouteStatus.LOCATION_DISABLED. */
    RESULT_5,
    /** Maps to RouteStatus.LOCATION_UNKNOWN. */
    RESULT_6,
    /** Maps to RouteStatus.WAYPOINT_ERROR. */
    RESULT_7,
    /** Maps to RouteStatus.OK as well. */
    RESULT_8,
    /** Maps to RouteStatus.DUPLICATE_WAYPOINTS_ERROR. */
    RESULT_9
}
