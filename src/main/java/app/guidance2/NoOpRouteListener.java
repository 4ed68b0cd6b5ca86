/*
 * Implements RouteWatcher with empty bodies for route legs and route flags, so both notifications
 * are ignored.
 */
package app.guidance2;

import app.navigation.bridge2.TypedAdapter;
import route.RouteFlags;
import route.RouteWatcher;

public final class NoOpRouteListener implements RouteWatcher {
    @Override
    public final void onRouteLeg(TypedAdapter routeSummaryView, int i10) {
    }

    @Override
    public final void onRouteFlags(RouteFlags routeFlags) {
    }
}
