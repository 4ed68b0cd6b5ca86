package routes;

/**
 * Where a route came from: the directions server, the offline road graph, or an offline reroute
 * that replaces only the part of an online route ahead of the user (guidance treats both offline
 * kinds as offline). Read as a route's {@code type} (navigation.route.DurationCalculator). Order
 * not given by the tree.
 */
public enum RouteType {
    DIRECTIONS,
    OFFLINE,
    OFFLINE_PARTIAL_REROUTE
}
