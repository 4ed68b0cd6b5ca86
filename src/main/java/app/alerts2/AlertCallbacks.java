/*
 * Route observer that acts only on a new route result, where it reads the legs from the result's
 * duration calculator; cleared routes and route alternates are ignored.
 */
package app.alerts2;

import collect.DefaultState;
import navigation.route.DurationCalculator;
import route.RouteAlternates;
import route.RouteResult;
import route.RouteObserver;

public final class AlertCallbacks implements RouteObserver {
    @Override
    public final void onRouteResult(RouteResult routeResult) {
        DurationCalculator journey = routeResult.durationCalculator;
        DefaultState.copyOf(journey.legs); // only the null checks matter: the copy is dropped
    }

    @Override
    public final void onRouteClear() {}

    @Override
    public final void onRouteAlternates(RouteAlternates routeAlternates) {}
}
