package navigation.route;

import com.google.android.libraries.navigation.internal.pk.c_2;

/**
 * The paths along a route that its incident messages refer to (RouteOverlayRenderer): a reference is a vertex index of
 * the route's polyline. findPath(from, to) is the polyline from vertex from to vertex to (to 0 or not after from: up to
 * the next vertex), null when the references lie off the route.
 */
public final class RouteProvider {
    public final DurationCalculator route;

    public RouteProvider(DurationCalculator route) {
        this.route = route;
    }

    public c_2 findPath(int from, int to) {
        java.util.List points = route.points;
        int end = to > from ? to : from + 1;
        if (from < 0 || end >= points.size()) {
            return null;
        }
        return c_2.d(new java.util.ArrayList(points.subList(from, end + 1)));
    }
}
