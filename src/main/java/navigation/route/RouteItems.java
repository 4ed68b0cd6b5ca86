package navigation.route;

/** The items a navigation UI state shows along the route (compared by identity between states). */
public final class RouteItems {
}
