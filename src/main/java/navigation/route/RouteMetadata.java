package navigation.route;

/**
 * The optional metadata of a route response (app.mapping.support.RouteResult.metadata). The
 * route loader (NavigationRouteLoader, out of the build) reads its directions spec; nothing in the
 * build reads a member of it yet.
 */
public final class RouteMetadata {
}
