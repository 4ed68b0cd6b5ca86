package app.routes;

/**
 * The routes of a navigation UI state (NavigationState.routeHolder): their snapshot, whether they can be guided
 * (travel mode 1 of their route options) and whether a route entity is highlighted instead of the routes drawn.
 */
public final class RouteHolder {
    public final RouteSnapshot snapshot;
    public final boolean navigable;
    public final boolean highlighted;

    public RouteHolder(RouteSnapshot snapshot, boolean navigable, boolean highlighted) {
        this.snapshot = snapshot;
        this.navigable = navigable;
        this.highlighted = highlighted;
    }
}
