package app.route;

import navigation.route.RouteProgress;

import java.util.Objects;

/**
 * The navigator's guided-navigation state at one moment, as its route listeners receive it
 * (app.guidance ReadyListener, RouteListener, StatusListener, RouteEventListener): the routes it
 * holds with the selected one, and when the state was taken. Compared by value, as route results
 * that carry it are.
 */
public final class RouteSnapshot {
    /** When the state was taken, in milliseconds. */
    public final long timeMillis;
    /** The routes under guidance and the index of the selected one. */
    public final RouteProgress routes;

    public RouteSnapshot(long timeMillis, RouteProgress routes) {
        this.timeMillis = timeMillis;
        this.routes = Objects.requireNonNull(routes);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RouteSnapshot)) {
            return false;
        }
        RouteSnapshot that = (RouteSnapshot) other;
        return timeMillis == that.timeMillis && routes.equals(that.routes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeMillis, routes);
    }
}
