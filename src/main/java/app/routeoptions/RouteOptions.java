/*
 * Holds a snapshot of how a set of routes should be drawn: the routes, per-route traffic styles,
 * leg markers, waypoint labels, camera holders and many display switches, all in final fields.
 * RouteOptionsBuilder.build() creates instances after deriving stop markers, traffic styles and
 * waypoints from the routes and legs, and builder() supplies defaults plus the flag bits build()
 * demands. equals and hashCode cover only the final fields, so the public non-final trip settings
 * copied in after construction never affect equality. toString prints a short summary rather than
 * every field.
 */
package app.routeoptions;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.ListCursor;
import app.callout.CostUnit;
import solver.core.BitMask;
import logging.NativeLoader;
import app.map2.MarkerStyle;
import app.proto13.Region;
import rendering.RenderStyle;
import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import navigation.route.TimedStep;
import app.core3.EmptyPayload;
import app.core3.Endpoint;
import app.core3.Holder;
import app.core3.LazyValue;

import java.util.EnumSet;
import java.util.Objects;

public final class RouteOptions {
    public final boolean elevated;
    public final boolean showAlternate;
    public final boolean showDelays;
    public final boolean showRouteLabels;
    public final boolean showTrafficIcons;
    /**
     * Supplies the route count, selected index and selected route read by toString; build() also
     * derives one traffic style per route from it.
     */
    public final RouteProgress route;
    /**
     * One TrafficStyle per route in route order, computed by build(), so any value a caller set on
     * the builder is replaced.
     */
    public final DefaultState trafficStyles;

    static {
        // Runs once, when the class is first initialized, before builder() or any constructor is
        // used.
        NativeLoader.register("com.google.android.libraries.navigation.internal.bl.h");
    }

    public RouteOptions(RouteProgress route, DefaultState trafficStyles, boolean showAlternate, boolean showRouteLabels, boolean showTrafficIcons, TimedStep routePreferences, DefaultState legs, DefaultState waypoints, DefaultState stopMarkers, MarkerStyle displayMode, boolean compact, boolean showDelays, int travelMode, Holder selectedIndex, FeatureSet visibleFeatures, boolean showStopNames, boolean showLineLabels, boolean collapsed, boolean elevated, int alternateIndex, int highlightIndex, RenderStyle renderStyle, boolean showTrafficAlerts, Endpoint startIcon, Endpoint tripTimeLabel, boolean showBadges, boolean showDetails, Holder fallbackCameraMode, Holder cameraMode, boolean interactive) {
        this.route = route;
        this.trafficStyles = trafficStyles;
        this.showAlternate = showAlternate;
        this.showRouteLabels = showRouteLabels;
        this.showTrafficIcons = showTrafficIcons;
        this.routePreferences = routePreferences;
        this.legs = legs;
        this.waypoints = waypoints;
        this.stopMarkers = stopMarkers;
        this.displayMode = displayMode;
        this.compact = compact;
        this.showDelays = showDelays;
        this.travelMode = travelMode;
        this.selectedIndex = selectedIndex;
        this.visibleFeatures = visibleFeatures;
        this.showStopNames = showStopNames;
        this.showLineLabels = showLineLabels;
        this.collapsed = collapsed;
        this.elevated = elevated;
        this.alternateIndex = alternateIndex;
        this.highlightIndex = highlightIndex;
        this.renderStyle = renderStyle;
        this.showTrafficAlerts = showTrafficAlerts;
        this.startIcon = startIcon;
        this.tripTimeLabel = tripTimeLabel;
        this.showBadges = showBadges;
        this.showDetails = showDetails;
        this.fallbackCameraMode = fallbackCameraMode;
        this.cameraMode = cameraMode;
        this.interactive = interactive;
    }

    /**
     * May be null: equals and hashCode handle it null-aware, unlike the other object fields, which
     * they dereference directly.
     */
    public final TimedStep routePreferences;
    public final DefaultState legs;
    /**
     * The origin point (only when alternateIndex is -1) followed by any transit stop labels, as
     * assembled by build().
     */
    public final DefaultState waypoints;
    /**
     * Markers derived by build() from the legs after narrowing by travel mode; empty when
     * travelMode is 1 or there are no legs.
     */
    public final DefaultState stopMarkers;
    public final MarkerStyle displayMode;
    public final boolean compact;
    /**
     * Never 0 after build(), which rejects 0; equals compares it with BitMask.equal and hashCode
     * mixes in BitMask.ordinal, the same ordinal build() uses to pick which legs become markers.
     */
    public final int travelMode;
    /**
     * Holder of an Integer leg index, read by build() only under selection ordinal 3; builder()
     * starts it as EmptyPayload.INSTANCE.
     */
    public final Holder selectedIndex;
    public final FeatureSet visibleFeatures;
    public final boolean showStopNames;
    public final boolean showLineLabels;
    public final boolean collapsed;
    /**
     * -1 by default; build() adds the first leg's origin only at -1 and adds transit stop labels
     * only when it is not -1.
     */
    public final int alternateIndex;
    public final int highlightIndex;
    public final RenderStyle renderStyle;
    public final boolean showTrafficAlerts;
    public final Endpoint startIcon;
    public final Endpoint tripTimeLabel;
    public final boolean showBadges;
    public final boolean showDetails;
    public final Holder fallbackCameraMode;
    public final Holder cameraMode;
    public final boolean interactive;
    // The trip settings and display choices RouteOptionsBuilder.build() copies in (DecorationController reads them back).
    public Object origin;
    public Object destination;
    public int routingStrategy;
    public boolean avoidTolls;
    public boolean avoidFerries;
    public boolean avoidHighways;
    public boolean alternateRoutes;
    public boolean trafficAware;
    public boolean guidanceEnabled;
    public Object extras;
    public boolean audioGuidance;
    public boolean vibrationEnabled;
    public boolean rerouteEnabled;
    public boolean showTraffic;
    public boolean showTrafficLights;
    public boolean showStopSigns;
    public boolean showDestination;
    public boolean showWaypoints;
    public boolean showAlternates;
    public boolean showSpeedLimit;
    public boolean showCompass;
    public boolean showLaneGuidance;
    public boolean nightMode;
    public boolean followMyLocation;
    public boolean tiltEnabled;
    public float zoomLevel;
    public float bearing;
    public boolean showIncidents;
    public Object items;
    public boolean stepHighlighted;

    /**
     * Sets defaults for every constructor-backed field except routePreferences, waypoints,
     * stopMarkers, renderStyle and startIcon; renderStyle and startIcon must be set before build()
     * or it throws IllegalStateException, and waypoints and stopMarkers are computed by build().
     */
    public static RouteOptionsBuilder builder() {
        RouteOptionsBuilder routeOptionsBuilder = new RouteOptionsBuilder();
        EmptyPayload emptyPayload = EmptyPayload.INSTANCE;
        routeOptionsBuilder.selectedIndex = emptyPayload;
        routeOptionsBuilder.fallbackCameraMode = emptyPayload;
        routeOptionsBuilder.cameraMode = emptyPayload;
        RouteProgress routeProgress = RouteProgress.EMPTY;
        Objects.requireNonNull(routeProgress);
        routeOptionsBuilder.route = routeProgress;
        ListCursor emptyIterator = DefaultState.EMPTY_ITERATOR;
        ActivityDefaults emptyList = ActivityDefaults.EMPTY;
        Objects.requireNonNull(emptyList);
        // trafficStyles starts empty, but build() replaces it with one style per route.
        routeOptionsBuilder.trafficStyles = emptyList;
        routeOptionsBuilder.displayMode = MarkerStyle.NORMAL;
        // Any nonzero value passes build(); 0 makes it throw.
        routeOptionsBuilder.travelMode = 2;
        routeOptionsBuilder.selectedIndex = emptyPayload;
        // All five TransitFeature values start enabled.
        routeOptionsBuilder.visibleFeatures = new FeatureSet(EnumSet.allOf(TransitFeature.class));
        routeOptionsBuilder.showLineLabels = true;
        // Reads the builder's current bits, 0 for a new builder, so the final OR keeps any already
        // set.
        int flags = routeOptionsBuilder.setFlags;
        routeOptionsBuilder.showAlternate = false;
        routeOptionsBuilder.showTrafficIcons = false;
        routeOptionsBuilder.showStopNames = false;
        routeOptionsBuilder.showTrafficAlerts = true;
        routeOptionsBuilder.alternateIndex = -1;
        routeOptionsBuilder.highlightIndex = -1;
        routeOptionsBuilder.showRouteLabels = true;
        routeOptionsBuilder.elevated = false;
        routeOptionsBuilder.legs = emptyList;
        routeOptionsBuilder.collapsed = false;
        routeOptionsBuilder.tripTimeLabel = new LazyValue(CostUnit.TIME);
        routeOptionsBuilder.compact = false;
        routeOptionsBuilder.showBadges = true;
        routeOptionsBuilder.showDetails = true;
        routeOptionsBuilder.showDelays = true;
        routeOptionsBuilder.interactive = false;
        // 67108863 is 2^26 - 1, the low 26 bits all set; build() checks bits 11, 12, 13 and 25 one
        // by one and finally demands setFlags equal exactly this value.
        routeOptionsBuilder.setFlags = 67108863 | flags;
        return routeOptionsBuilder;
    }

    public final Endpoint getTripTimeLabel() {
        return this.tripTimeLabel;
    }

    /**
     * Compares every final field: list fields through CollectionUtils.elementsEqual, travelMode
     * through BitMask.equal, routePreferences null-aware; the public non-final trip settings are
     * ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        TimedStep timedStep;
        if (obj == this) {
            return true;
        }
        if (obj instanceof RouteOptions) {
            RouteOptions routeOptions = (RouteOptions) obj;
            TimedStep otherStep = routeOptions.routePreferences;
            if (this.route.equals(routeOptions.route) && CollectionUtils.elementsEqual(this.trafficStyles, routeOptions.trafficStyles) && this.showAlternate == routeOptions.showAlternate && this.showRouteLabels == routeOptions.showRouteLabels && this.showTrafficIcons == routeOptions.showTrafficIcons && ((timedStep = this.routePreferences) == null ? otherStep == null : timedStep.equals(otherStep)) && CollectionUtils.elementsEqual(this.legs, routeOptions.legs) && CollectionUtils.elementsEqual(this.waypoints, routeOptions.waypoints) && CollectionUtils.elementsEqual(this.stopMarkers, routeOptions.stopMarkers) && this.displayMode.equals(routeOptions.displayMode) && this.compact == routeOptions.compact && this.showDelays == routeOptions.showDelays && BitMask.equal(this.travelMode, routeOptions.travelMode) && this.selectedIndex.equals(routeOptions.selectedIndex) && this.visibleFeatures.equals(routeOptions.visibleFeatures) && this.showStopNames == routeOptions.showStopNames && this.showLineLabels == routeOptions.showLineLabels && this.collapsed == routeOptions.collapsed && this.elevated == routeOptions.elevated && this.alternateIndex == routeOptions.alternateIndex && this.highlightIndex == routeOptions.highlightIndex && this.renderStyle.equals(routeOptions.renderStyle) && this.showTrafficAlerts == routeOptions.showTrafficAlerts && this.startIcon.equals(routeOptions.startIcon) && this.tripTimeLabel.equals(routeOptions.tripTimeLabel) && this.showBadges == routeOptions.showBadges && this.showDetails == routeOptions.showDetails && this.fallbackCameraMode.equals(routeOptions.fallbackCameraMode) && this.cameraMode.equals(routeOptions.cameraMode) && this.interactive == routeOptions.interactive) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in the same order as equals, multiplying by 1000003 and XOR-ing each hash;
        // booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode
        // returns.
        int hash = ((this.route.hashCode() ^ 1000003) * 1000003 ^ 1237) * 1000003 ^ this.trafficStyles.hashCode();
        TimedStep timedStep = this.routePreferences;
        int stepHash = timedStep == null ? 0 : timedStep.hashCode();
        // The fixed 1237 terms are the same in every instance, so they shift the hash but never
        // make equal objects hash differently.
        int headHash = (hash * 1000003 ^ (true != this.showAlternate ? 1237 : 1231)) * 1000003 ^ 1237;
        // -721379959 is 1000003 * 1000003 wrapped to 32 bits, so each such step applies the
        // multiplier twice at once; travelMode enters through BitMask.ordinal.
        return ((((((((((((((((((((((((((((((((((headHash * 1000003 ^ (true != this.showRouteLabels ? 1237 : 1231)) * 1000003
                ^ (true != this.showTrafficIcons ? 1237 : 1231)) * 1000003 ^ stepHash) * 1000003 ^ this.legs.hashCode()) * 1000003 ^ this.waypoints.hashCode())
                * 1000003 ^ this.stopMarkers.hashCode()) * 1000003 ^ this.displayMode.hashCode()) * 1000003 ^ (true != this.compact ? 1237 : 1231))
                * 1000003 ^ (true != this.showDelays ? 1237 : 1231)) * 1000003 ^ BitMask.ordinal(this.travelMode)) * 1000003 ^ this.selectedIndex.hashCode()) * 1000003
                ^ this.visibleFeatures.hashCode()) * 1000003 ^ (true != this.showStopNames ? 1237 : 1231)) * 1000003 ^ (true != this.showLineLabels ? 1237 : 1231)) * 1000003
                ^ (true != this.collapsed ? 1237 : 1231)) * 1000003 ^ (true != this.elevated ? 1237 : 1231)) * 1000003 ^ 1237) * -721379959 ^ this.alternateIndex)
                * 1000003 ^ this.highlightIndex) * 1000003 ^ this.renderStyle.hashCode()) * 1000003 ^ (true != this.showTrafficAlerts ? 1237 : 1231)) * 1000003 ^ this.startIcon.hashCode())
                * 1000003 ^ this.tripTimeLabel.hashCode()) * -721379959 ^ 1237) * 1000003 ^ (true != this.showBadges ? 1237 : 1231)) * 1000003 ^ 1237)
                * -721379959 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ (true != this.showDetails ? 1237 : 1231))
                * 1000003 ^ this.fallbackCameraMode.hashCode()) * -721379959 ^ this.cameraMode.hashCode()) * 1000003 ^ 1237) * 1000003
                ^ (true != this.interactive ? 1237 : 1231)) * 1000003 ^ 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[numRoutes: ");
        sb.append(this.route.routeCount());
        sb.append(", selectedIndex: ");
        sb.append(this.route.selectedIndex);
        sb.append(", showAlternate: ");
        sb.append(this.showAlternate);
        RouteProgress routeProgress = this.route;
        if (routeProgress.hasSelectedRoute()) {
            DurationCalculator selectedRoute = routeProgress.getSelectedRoute();
            if (selectedRoute.trafficInfo != null) {
                sb.append(", trafficTimestamp: ");
                Region region = selectedRoute.trafficInfo;
                region.getClass();
                sb.append(region.timestamp);
            }
        }
        sb.append(", cameraMode: ");
        sb.append(this.cameraMode);
        sb.append("]");
        return sb.toString();
    }
}
