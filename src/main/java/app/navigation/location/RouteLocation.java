package app.navigation.location;

/**
 * The vehicle's place on the route: the index of the route point it is at and whether it is on it.
 */
public final class RouteLocation {
    public int pointIndex;
    public boolean onRoute;

    public RouteLocation(int pointIndex, boolean onRoute) {
        this.pointIndex = pointIndex;
        this.onRoute = onRoute;
    }
}
