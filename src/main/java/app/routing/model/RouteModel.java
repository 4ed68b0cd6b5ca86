package app.routing.model;

import app.proto13.Settings2;

import navigation.route.DurationCalculator;

/**
 * The route-around-traffic prompt's event (app.routing.request.RouteAroundTrafficPresenter's
 * model): the prompt's settings (its text, prompt type and reroute level), the route being driven
 * and the offered alternate. The presenter shows the two routes as one route set, the driven one
 * first.
 */
public final class RouteModel implements ModelBase, app.routing.RouteEvent {
    /** The offered alternate; its route is read when the prompt is shown. */
    public interface AlternateRoute {
        DurationCalculator getSteps();
    }

    public final Settings2 settings;
    public final DurationCalculator routeInfo;
    public final AlternateRoute route;

    public RouteModel(Settings2 settings, DurationCalculator routeInfo, AlternateRoute route) {
        this.settings = settings;
        this.routeInfo = routeInfo;
        this.route = route;
    }
}
