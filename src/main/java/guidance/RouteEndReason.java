package guidance;

/** Why a shared route session ended. */
public enum RouteEndReason {
    /** Another route replaced it, or it was cancelled. */
    ROUTE_CANCELED,
    /** Location became unavailable, so the route cannot be followed. */
    LOCATION_DISABLED
}
