package dispatch;

/**
 * The routes client that NavigationControllerAdapter holds (its {@code routesClient}) for the
 * route operations of the navigation controller (RerouteCallable: recordRecentRoutes,
 * RemoveWaypointCallable: locationState, executor, tracer). NavigationControllerAdapter itself
 * calls nothing on it, and the callables that do are not in the build: this is the type alone
 * (product-less). The tree's routes SDK implementation (app.dispatch3.NavigationReporter, out of
 * the build) is the class to join here when it and the callables land.
 */
public class RoutesClient {
}
