package app.navigation.options;

import navigation.route.RouteProgress;

import java.util.Optional;

/**
 * Display options a navigation UI state may carry (NavigationState.routeOptions): the routes to draw instead of the
 * state's, which of the labels, incidents and step highlight to show, their travel mode and trip-time label.
 */
public final class RouteDisplayOptions {
    public RouteProgress route;
    public boolean showRouteLabels;
    public boolean showIncidents;
    public Optional waypoint = Optional.empty();
    public Optional label = Optional.empty();
    public boolean stepHighlighted;
    public int travelMode;
    public Optional tripTimeLabel = Optional.empty();
}
