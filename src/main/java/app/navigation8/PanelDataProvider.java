/*
 * Answers two panel queries from the map controller's current navigation state, selected by kind:
 * 0 yields which alternate routes to display, and any other value yields whether progress is
 * measured in time or distance. Both read controller fields on every call and keep no state of
 * their own. Both fall back to a fixed answer when the controller has no UI state.
 */
package app.navigation8;

import alternates.AlternateRoutesFlags;
import alternates.AlternateRoutesState;
import app.callout.AlternateDisplayMode;
import app.callout.CostUnit;
import app.traffic.convert.RouteConverters;
import navconfig.Defaults;
import navstate.NavigationState;
import app.config7.NavigationOptions2;
import routeinfo.RouteHolder;
import app.navigation.options.RouteOptions;
import app.navigation.options.SearchMode;
import app.core3.Endpoint;
import app.imaging.RateValue;

public final class PanelDataProvider implements Endpoint {

    public final NavigationMapController mapController;
    public final int kind;

    public PanelDataProvider(NavigationMapController mapController, int kind) {
        this.kind = kind;
        this.mapController = mapController;
    }

    /**
     * Checks in priority order: explicit route options first, then the controller's stored mode,
     * then a search or walking-with-traffic case that hides alternates, then the stats provider,
     * which shows all. Only after those does the alternates configuration choose among the three
     * mid-trip styles.
     */
    public AlternateDisplayMode getAlternatesMode() {
        NavigationMapController controller = mapController;
        NavigationState state = controller.uiState;
        if (state != null) {
            RouteOptions routeOptions = state.options;
            if (routeOptions != null) {
                return routeOptions.destinationMode;
            }

            AlternateDisplayMode stateProviderMode = controller.stateProvider;
            if (stateProviderMode != null) return stateProviderMode;

            if (state.searchMode != SearchMode.NO_SEARCH ||
                    (state.travelMode == RateValue.WALK && ((NavigationOptions2) controller.prefsProvider.get()).enableTraffic)) {
                return AlternateDisplayMode.SHOW_NONE;
            }

            if (controller.configProvider.statsProvider.isEnabled()) {
                return AlternateDisplayMode.SHOW_ALL;
            }

            AlternateRoutesFlags alternatesDisplay = (AlternateRoutesFlags) controller.mapViewer;
            AlternateRoutesState republishState = alternatesDisplay.current;

            Defaults defaults = republishState.config;
            // A missing config falls back to Defaults.DEFAULT instead of failing.
            if (defaults == null) defaults = Defaults.DEFAULT;

            // pelvaTorAlternates takes priority over styleOnly.
            if (defaults.pelvaTorAlternates) {
                return AlternateDisplayMode.MID_TRIP_ALTERNATES;
            } else if (republishState.styleOnly) {
                return AlternateDisplayMode.MID_TRIP_ALTERNATES_STYLE_ONLY;
            } else {
                return AlternateDisplayMode.SHOW_ALTERNATES_ONLY;
            }
        }

        return AlternateDisplayMode.SHOW_NONE;
    }

    /**
     * Reads the first route's summary metric, and the converted index treats 0 as 2, so only a
     * final value of 3 gives DISTANCE. For example, index 0 becomes 2 and gives TIME, while index
     * 3 gives DISTANCE.
     */
    public CostUnit getProgressMetric() {
        NavigationMapController controller = mapController;
        NavigationState state = controller.uiState;
        if (state == null) return CostUnit.TIME;

        CostUnit costType = controller.sessionState;
        if (costType != null) return costType;

        RouteHolder routeHolder = state.route;
        if (routeHolder != null) {
            int roundaboutType = RouteConverters.toRoundaboutIndex(routeHolder.selection.data.getRoute(0).summary.metric);
            if ((roundaboutType == 0 ? 2 : roundaboutType) == 3) return CostUnit.DISTANCE;
        }

        return CostUnit.TIME;
    }


    @Override
    public final Object get() {
        switch (kind) {
            case 0 -> {
                return getAlternatesMode();
            }
            default -> {
                return getProgressMetric();
            }
        }
    }
}
