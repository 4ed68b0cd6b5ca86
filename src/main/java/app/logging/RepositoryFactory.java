package app.logging;

/**
 * The route cache a route prompt presenter is built with (app.routing.request.BaseRoutePresenter,
 * RouteAroundTrafficPresenter): it is handed on to the presenter base (MapFragment.routeCache),
 * and no file calls a member on it.
 */
public interface RepositoryFactory {
}
