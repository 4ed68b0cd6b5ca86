package navigation.route;

import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * The paths along a route that its incident messages refer to (RouteOverlayRenderer): a reference is a distance in
 * meters along the route, as the directions server places an incident. findPath(from, to) is the route's polyline from
 * the point from meters along it to the point to meters along it (to 0 or not past from: up to the next vertex after
 * from), null when from lies off the route.
 */
public final class RouteProvider {
    public final DurationCalculator route;

    public RouteProvider(DurationCalculator route) {
        this.route = route;
    }

    public c_2 findPath(int from, int to) {
        n0_2 start = route.pointAt(from);
        if (start == null) {
            return null;
        }
        java.util.ArrayList points = new java.util.ArrayList();
        points.add(start);
        int last = Math.min(route.points.size(), route.cumulativeDistances.length) - 1;
        for (int i = route.segmentIndexAt(from) + 1; i <= last; i++) {
            if (to > from && route.cumulativeDistances[i] >= to) {
                break;
            }
            points.add(route.points.get(i));
            if (to <= from) {
                break;
            }
        }
        n0_2 end = to > from ? route.pointAt(to) : null;
        if (end != null) {
            points.add(end);
        }
        if (points.size() < 2) {
            points.add(start);
        }
        return c_2.d(points);
    }
}
