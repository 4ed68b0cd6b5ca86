package app.alerts2;

import app.common.DefaultState;
import navigation.route.DurationCalculator;
import route.RouteAlternates;
import route.RouteResult;
import route.RouteWatcher;

/**
 * Only route results are acted on. Cleared and alternates events are ignored.
 */
public final class AlertCallbacks implements RouteWatcher {
    @Override
    public final void onRouteResult(RouteResult routeResult) {
        // The result's origin must be non-null, because its legs are read without a check.
        DurationCalculator journey = routeResult.origin;
        DefaultState.verify(journey.legs);
    }

    @Override
    public final void onCleared() {}

    @Override
    public final void onAlternates(RouteAlternates routeAlternates) {}
}
