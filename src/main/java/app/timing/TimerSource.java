package app.timing;

/**
 * The dispatcher a route prompt presenter is built with (app.routing.request.BaseRoutePresenter,
 * RouteAroundTrafficPresenter): it is handed on to the presenter base (MapFragment.dispatcher),
 * and no file calls a member on it.
 */
public interface TimerSource {
}
