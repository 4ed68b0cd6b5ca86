package app.routing;

/**
 * Two flags of a route request that app.camera4.RouteRequests copies into the request's profile
 * (its reported and active fields); the tree names no setter of them, so a request asks with both off.
 */
public final class RouteFlags {
    public boolean reported;
    public boolean active;
}
