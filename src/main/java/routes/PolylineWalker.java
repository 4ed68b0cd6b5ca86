package routes;

import app.navigation.support.NavUtils;
import com.google.android.libraries.navigation.internal.pk.c_2;
import navigation.route.DurationCalculator;
import navigation.route.ModeState;
import navigation.route.RoutePolylinePosition;

/**
 * Walks a route's polyline by distance: positionAt(m) is the position m meters from the route's
 * start (NavUtils.locateOffsetOnPolyline from the first vertex). All positions of one walker are on
 * the same route polyline, so they can be compared and joined (RoutePolylinePosition.polylineBetween).
 */
public final class PolylineWalker {
    public final ModeState routePolyline;

    public PolylineWalker(DurationCalculator route) {
        this.routePolyline = new ModeState(c_2.d(route.points), route.cumulativeDistances);
    }

    /** The position this many meters along the route; null for a route of fewer than two points. */
    public final RoutePolylinePosition positionAt(double meters) {
        return NavUtils.locateOffsetOnPolyline(meters, 0, this.routePolyline);
    }
}
