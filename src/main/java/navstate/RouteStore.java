package navstate;

import java.util.Collections;
import java.util.List;

import routedata.RouteBounds;
import routedata.RouteMeta;

/**
 * The route snapshot a fix carries for the route guider: the route's meta data, bounds and
 * settings and the points on it. A store with no points counts as no route.
 */
public final class RouteStore {
    /** The store of a fix that carries no route. */
    public static final RouteStore EMPTY = new RouteStore(null, null, null, Collections.emptyList());

    public final RouteMeta meta;
    public final RouteBounds bounds;
    public final Object settings;
    public final List<RoutePoint> points;

    public RouteStore(RouteMeta meta, RouteBounds bounds, Object settings, List<RoutePoint> points) {
        this.meta = meta;
        this.bounds = bounds;
        this.settings = settings;
        this.points = points;
    }
}
