package app.mapping.support;

/**
 * The parts a RouteResult is taken from: the response status (0 means not set; 1 is success), the
 * routes (a navigation.route.RouteProgress) and the optional metadata (a
 * navigation.route.RouteMetadata, may be null). RouteResult's constructor checks them.
 */
public final class HeaderMessage {
    public int status;
    public Object routes;
    public Object metadata;
}
