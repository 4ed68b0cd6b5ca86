package routeinfo;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

/**
 * The route a navigation UI state guides (NavigationState.route; TripEventHandler, PanelDataProvider): the selection
 * over its routes, whether one is selected, the selected one, and each route's summary (its cost metric).
 */
public final class RouteHolder {
    public final Selection selection;

    public RouteHolder(RouteProgress routes) {
        this.selection = new Selection(new Routes(routes));
    }

    /** The selection over the routes. */
    public static final class Selection {
        public final Routes data;

        public Selection(Routes data) {
            this.data = data;
        }

        public boolean isActive() {
            return data.routes.hasSelectedRoute();
        }

        public Current current() {
            return new Current(data.routes.getSelectedRoute());
        }
    }

    /** The selected route. */
    public static final class Current {
        public final DurationCalculator route;

        public Current(DurationCalculator route) {
            this.route = route;
        }
    }

    /** The routes, each read with its summary. */
    public static final class Routes {
        public final RouteProgress routes;

        public Routes(RouteProgress routes) {
            this.routes = routes;
        }

        public Route getRoute(int index) {
            return new Route(routes.routeAt(index));
        }
    }

    /** One route and its summary. */
    public static final class Route {
        public final DurationCalculator route;
        public final Summary summary;

        public Route(DurationCalculator route) {
            this.route = route;
            this.summary = new Summary(route.mode);
        }
    }

    /** A route's summary: the metric its cost is stated in (the route's mode). */
    public static final class Summary {
        public final int metric;

        public Summary(int metric) {
            this.metric = metric;
        }
    }
}
