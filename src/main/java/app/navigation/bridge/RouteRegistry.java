package app.navigation.bridge;

/**
 * The media router's registry of routes, which a SelectorHolder (its callback record: the callbacks and the route
 * selector they asked for) names as its owner. Its listed reader, SelectorHolder, only stores it; the members that
 * MediaRouteConnector (out) reads (selectedRoute, handler, notifySelection, updateState) wait with that file.
 */
public final class RouteRegistry {
}
