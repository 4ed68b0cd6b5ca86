package app.dispatch3;

import app.config7.FeatureRegistry;

import java.util.function.Predicate;

/**
 * Keeps the parameter groups of a response whose presence bit 2 is set: kind 13 of the merged
 * RouteFilter (its one user, app.fenvorio.RouteRefresher's ROUTE_MARKER filter), moved here under
 * the kind-switched rule.
 */
public final class RouteMarkerFilter implements Predicate {
    public static final RouteMarkerFilter ROUTE_MARKER = new RouteMarkerFilter();

    @Override
    public final boolean test(Object obj) {
        boolean matches = false;
                if ((((FeatureRegistry) obj).bitField & 2) != 0) {
                    matches = true;
                }
                return matches;
    }
}
