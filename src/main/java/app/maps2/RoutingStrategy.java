package app.maps2;

/**
 * How the Dart side asks routes to be chosen; the routing options take codes 1, 2 and 3 in this
 * order (the names are not given by the tree).
 */
public enum RoutingStrategy {
    STRATEGY_1,
    STRATEGY_2,
    STRATEGY_3
}
