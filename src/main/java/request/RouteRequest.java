package request;

import app.time.TimeSpan;

/**
 * The route-update event a route loader (app.mapping.support.NavigationRouteLoader) dispatches on
 * its event sink once the current route's response is in: the loader's clock, the route's
 * configuration and the response's directions spec. The last two are held as Object because their
 * types (routes.RouteConfig's config, directions.RouteInfo's spec) are not in the build yet; no file
 * in the tree reads the event's members. navigation.route.NavigationState names it as a field type.
 */
public final class RouteRequest {
    public final TimeSpan clock;
    public final Object config;
    public final Object spec;

    public RouteRequest(TimeSpan clock, Object config, Object spec) {
        this.clock = clock;
        this.config = config;
        this.spec = spec;
    }
}
