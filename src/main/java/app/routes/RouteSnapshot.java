package app.routes;

import navigation.route.DurationCalculator;
import navigation.route.RouteEntry;
import navigation.route.RouteProgress;

/** One tick's routes as the navigation map reads them: the routes and the selected one (with its entry). */
public final class RouteSnapshot {
    public final RouteProgress progress;

    public RouteSnapshot(RouteProgress progress) {
        this.progress = progress;
    }

    /** The selected route, null when none is; its entry is made once per route. */
    public final DurationCalculator getRoute() {
        if (progress == null || !progress.hasSelectedRoute()) {
            return null;
        }
        DurationCalculator route = progress.getSelectedRoute();
        synchronized (route) {
            if (route.data == null) {
                route.data = new RouteEntry(route);
            }
        }
        return route;
    }
}
