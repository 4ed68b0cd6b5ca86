/*
 * Collects route and display settings and turns them into a RouteOptions. build() first checks
 * required fields and flag bits, then derives three lists the caller does not supply: stop markers
 * from the legs narrowed by travel mode, one traffic style per route from its travel mode and
 * whether it is selected, and waypoints made of an optional origin plus transit stop labels. It
 * ends by requiring setFlags to equal the full mask RouteOptions.builder() sets, constructs the
 * options, and copies the non-constructor trip settings across. addStopLabel turns a flagged
 * NamedLocation into a label point.
 */
package app.routeoptions;

import collect.ActivityDefaults;
import collect.BaseListener;
import collect.CollectionUtils;
import collect.Collector2;
import collect.DefaultState;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import solver.core.BitMask;
import flags.StyleFlags;
import navigation.messages2.LatLng;
import app.map2.MapState;
import app.map2.Descriptors;
import app.map2.MarkerStyle;
import app.proto13.NamedLocation;
import rendering.RenderStyle;
import navigation.route.DurationCalculator;
import route.Leg;
import route.LegSet;
import navigation.route.NavEntity;
import navigation.route.RouteProgress;
import navigation.route.TimedLocation;
import navigation.route.TimedStep;
import traffic.TrafficStyle;
import app.wire.Payload;
import app.imaging.RateValue;
import app.core3.Endpoint;
import app.core3.Holder;

import java.util.Arrays;
import java.util.Objects;

public final class RouteOptionsBuilder {
    /**
     * -1 is the value builder() sets; build() uses it to choose between adding the origin and
     * adding transit stop labels.
     */
    public int alternateIndex;
    public boolean collapsed;
    public boolean compact;
    public int highlightIndex;
    public RenderStyle renderStyle;
    public TimedStep routePreferences;
    public boolean showAlternate;
    public boolean showBadges;
    public boolean showDelays;
    public boolean showDetails;
    public boolean showLineLabels;
    public boolean showRouteLabels;
    public boolean showStopNames;
    public boolean showTrafficAlerts;
    public boolean showTrafficIcons;
    public Endpoint startIcon;
    public Endpoint tripTimeLabel;
    public RouteProgress route;
    /**
     * TimedLocation legs; must be non-null, and they feed both the stop markers and the origin
     * point.
     */
    public DefaultState legs;
    /**
     * Overwritten by build() with one TrafficStyle per route.
     */
    public DefaultState trafficStyles;
    public MarkerStyle displayMode;
    public int travelMode;
    /**
     * Like stopMarkers, overwritten by build(), so a value set here before build() is discarded.
     */
    public DefaultState waypoints;
    public DefaultState stopMarkers;
    public FeatureSet visibleFeatures;
    public boolean interactive;
    public boolean elevated;
    public Holder fallbackCameraMode;
    /**
     * Holder of an Integer leg index, consulted only under selection ordinal 3; an absent or
     * out-of-range index yields no stop markers.
     */
    public Holder selectedIndex;
    public Holder cameraMode;
    /**
     * Bit mask build() checks: bits 11, 12, 13 and 25 must each be set, and at the end the whole
     * value must equal 67108863.
     */
    public int setFlags;
    // The trip settings DecorationController.reapplyRouteOptions copies from the options drawn, and the
    // incidents, items and step highlight NavigationMapController sets; build() hands them on.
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
     * Adds a point only when bit 0x80 of the location's flags is set; a flagged location without
     * coordinates uses LatLng.defaultInstance rather than being skipped, so each flagged stop
     * yields exactly one point.
     */
    public static void addStopLabel(Collector2 collector2, NamedLocation namedLocation) {
        if ((namedLocation.flags & 0x80) != 0) {
            LatLng coordinates = namedLocation.location;
            if (coordinates == null) {
                coordinates = LatLng.defaultInstance;
            }
            collector2.add(new h0_2(coordinates.latitude, coordinates.longitude));
        }
    }

    /**
     * Order matters: legs, displayMode, travelMode and bit 25 are checked before markers are
     * built, route and renderStyle before traffic styles, and bits 11 to 13 before waypoints; the
     * first missing input raises IllegalStateException.
     */
    public final RouteOptions build() {
        DefaultState defaultState = this.legs;
        if (defaultState == null) {
            throw new IllegalStateException();
        }
        MarkerStyle markerStyle = this.displayMode;
        if (markerStyle == null) {
            throw new IllegalStateException();
        }
        int mode = this.travelMode;
        if (mode == 0) {
            throw new IllegalStateException();
        }
        Holder holder = this.selectedIndex;
        // 33554432 is 1 << 25.
        if ((this.setFlags & 33554432) == 0) {
            throw new IllegalStateException();
        }
        ActivityDefaults activityDefaults;
        selection: {
            // Travel mode 1 or no legs means no markers at all.
            if (mode == 1 || defaultState.isEmpty()) {
                activityDefaults = ActivityDefaults.EMPTY;
            } else {
                // Narrow the legs to the first, the last or the selected one, depending on the travel mode.
                int selectionMode = BitMask.ordinal(mode);
                // Any ordinal other than 1, 2 or 3 leaves every leg in place; e.g. five legs under
                // ordinal 2 become a one-element list holding the fifth.
                if (selectionMode == 1) {
                    defaultState = DefaultState.of((TimedLocation) defaultState.get(0));
                } else if (selectionMode == 2) {
                    defaultState = DefaultState.of((TimedLocation) CollectionUtils.getLast(defaultState));
                } else if (selectionMode == 3) {
                    if (!holder.isPresent()) {
                        activityDefaults = ActivityDefaults.EMPTY;
                        break selection;
                    }
                    // Rejects indexes outside 0..size-1: with three legs, index 3 or -1 gives an
                    // empty marker list rather than an exception.
                    if (((Integer) holder.get()).intValue() >= ((ActivityDefaults) defaultState).size || ((Integer) holder.get()).intValue() < 0) {
                        holder.get();
                        activityDefaults = ActivityDefaults.EMPTY;
                        break selection;
                    }
                    defaultState = DefaultState.of((TimedLocation) defaultState.get(((Integer) holder.get()).intValue()));
                }
                CollectionUtils.checkNonnegative(4, "initialCapacity");
                Object[] markers = new Object[4];
                // Markers are numbered only for NORMAL style with two or more legs left after
                // narrowing; e.g. three legs give zoom values 0, 1 and 2, while a single leg gets
                // the marker style instead.
                boolean numbered = markerStyle == MarkerStyle.NORMAL && ((ActivityDefaults) defaultState).size > 1;
                int markerCount = 0;
                for (int index = 0; index < ((ActivityDefaults) defaultState).size; index++) {
                    TimedLocation timedLocation = (TimedLocation) defaultState.get(index);
                    int kind = timedLocation.index;
                    h0_2 latLng = timedLocation.source;
                    MapState mapState;
                    // Legs whose index field is 2 get a named-style marker with the leg's count as
                    // minimum zoom; all others get a plain marker carrying the leg's timestamp.
                    if (2 != kind) {
                        Descriptors builder = MapState.createDefault();
                        Objects.requireNonNull(latLng);
                        builder.center = latLng;
                        builder.duration = timedLocation.timestamp; // bit 2 marks MapState.duration
                        short flags = builder.setFlags |= 2;
                        if (numbered) {
                            builder.zoom = index; // bit 8 marks MapState.zoom
                            builder.setFlags = (short) (flags | 8);
                        } else {
                            builder.style = markerStyle;
                        }
                        mapState = builder.build();
                    } else {
                        int styleCount = timedLocation.count;
                        Descriptors builder = MapState.createDefault();
                        Objects.requireNonNull(latLng);
                        builder.center = latLng;
                        builder.style = MarkerStyle.NAMED_STYLE;
                        builder.padding = StyleFlags.NAMED_ICON.get(); // bit 0x40 marks MapState.padding
                        builder.setFlags |= 0x40;
                        builder.alpha = StyleFlags.NAMED_STYLE.get(); // bit 0x20 marks MapState.alpha
                        short flags = (short) (builder.setFlags | 0x20);
                        builder.minZoom = styleCount; // bit 0x200 marks MapState.minZoom
                        builder.setFlags = (short) (flags | 0x200);
                        builder.maxZoom = StyleFlags.NAMED_LABEL.get(); // bit 0x400 marks MapState.maxZoom
                        builder.setFlags |= 0x400;
                        mapState = builder.build();
                    }
                    // Grows the array only when expandedCapacity returns more than its current
                    // length; markerCount, not the array length, tells fromArray how many slots
                    // are filled.
                    int length = markers.length;
                    markerCount++;
                    int capacity = BaseListener.expandedCapacity(length, markerCount);
                    if (capacity > length) {
                        markers = Arrays.copyOf(markers, capacity);
                    }
                    markers[markerCount - 1] = mapState;
                }
                activityDefaults = DefaultState.fromArray(markerCount, markers);
            }
        }
        Objects.requireNonNull(activityDefaults);
        this.stopMarkers = activityDefaults;
        RouteProgress routeProgress = this.route;
        if (routeProgress == null) {
            throw new IllegalStateException();
        }
        if (this.renderStyle == null) {
            throw new IllegalStateException();
        }
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] styles = new Object[4];
        int styleTotal = 0;
        // One style per route in route order: driving, two-wheeler and both taxi modes show
        // traffic, other modes are uniform, and the selected route gets the SELECTED variant; e.g.
        // three driving routes with selectedIndex 1 give UNSELECTED_WITH_TRAFFIC,
        // SELECTED_WITH_TRAFFIC, UNSELECTED_WITH_TRAFFIC.
        for (int routeIndex = 0; routeIndex < routeProgress.routeCount(); routeIndex++) {
            RateValue rateValue = routeProgress.routeAt(routeIndex).travelMode;
            int selected = routeProgress.selectedIndex;
            TrafficStyle trafficStyle = (rateValue == RateValue.DRIVE || rateValue == RateValue.TWO_WHEELER || rateValue == RateValue.TAXI || rateValue == RateValue.TAXICAB) ? routeIndex == selected ? TrafficStyle.SELECTED_WITH_TRAFFIC : TrafficStyle.UNSELECTED_WITH_TRAFFIC : routeIndex == selected ? TrafficStyle.SELECTED_UNIFORM : TrafficStyle.UNSELECTED_UNIFORM;
            int length = styles.length;
            styleTotal++;
            int capacity = BaseListener.expandedCapacity(length, styleTotal);
            if (capacity > length) {
                styles = Arrays.copyOf(styles, capacity);
            }
            styles[styleTotal - 1] = trafficStyle;
        }
        ActivityDefaults styleList = DefaultState.fromArray(styleTotal, styles);
        Objects.requireNonNull(styleList);
        this.trafficStyles = styleList;
        DefaultState legList = this.legs;
        if (legList == null) {
            throw new IllegalStateException();
        }
        int flags = this.setFlags;
        // 2048, 4096 and 8192 are bits 11, 12 and 13.
        if ((flags & 2048) == 0) {
            throw new IllegalStateException();
        }
        RouteProgress currentRoutes = this.route;
        if (currentRoutes == null) {
            throw new IllegalStateException();
        }
        if ((flags & 4096) == 0) {
            throw new IllegalStateException();
        }
        if ((flags & 8192) == 0) {
            throw new IllegalStateException();
        }
        int alternate = this.alternateIndex;
        Collector2 collector2 = new Collector2(4);
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] origins = new Object[4];
        int originCount;
        // The first leg's source becomes the origin only while alternateIndex is -1.
        if (!legList.isEmpty() && alternate == -1 && ((ActivityDefaults) legList).size > 0) {
            h0_2 origin = ((TimedLocation) legList.get(0)).source;
            // getClass() throws NullPointerException when the first leg has no source, so such a
            // leg fails here.
            origin.getClass();
            int capacity = BaseListener.expandedCapacity(4, 1);
            if (capacity > 4) {
                origins = Arrays.copyOf(origins, capacity);
            }
            origins[0] = origin;
            originCount = 1;
        } else {
            originCount = 0;
        }
        collector2.addAll(DefaultState.fromArray(originCount, origins));
        ActivityDefaults transitStops = ActivityDefaults.EMPTY;
        if (currentRoutes.hasSelectedRoute()) {
            DurationCalculator selectedRoute = currentRoutes.getSelectedRoute();
            LegSet legSet = selectedRoute.legSet;
            // Transit routes with an alternate index get labels for their first stops.
            if (alternate != -1 && selectedRoute.travelMode == RateValue.TRANSIT) {
                Collector2 stopCollector = new Collector2(4);
                Leg leg = legSet.legs[0];
                Payload firstStep = leg.getStep(0);
                // An unrecognized mode number maps to null and is then treated as DRIVE, which
                // sends the step down the non-transit branch.
                RateValue stepMode = RateValue.forNumber(firstStep.getModeInfo().travelModeNumber);
                if (stepMode == null) {
                    stepMode = RateValue.DRIVE;
                }
                // A transit first step contributes its departure and arrival stops, each only if
                // addStopLabel's flag bit is set.
                if (stepMode == RateValue.TRANSIT) {
                    NamedLocation departure = firstStep.getStops().departureStop;
                    addStopLabel(stopCollector, departure == null ? NamedLocation.defaultInstance : departure);
                    NamedLocation arrival = firstStep.getStops().arrivalStop;
                    addStopLabel(stopCollector, arrival == null ? NamedLocation.defaultInstance : arrival);
                } else {
                    // Otherwise the first waypoint's point comes first, then the second step's
                    // departure stop when the leg has at least two steps, or else the second
                    // waypoint's point; null points are skipped.
                    h0_2 firstPlace = ((NavEntity) selectedRoute.getWaypoint(0)).latLng;
                    if (firstPlace != null) {
                        stopCollector.add(firstPlace);
                    }
                    if (leg.stepCount() - 1 > 0) {
                        NamedLocation departure = leg.getStep(1).getStops().departureStop;
                        addStopLabel(stopCollector, departure == null ? NamedLocation.defaultInstance : departure);
                    } else {
                        h0_2 secondPlace = ((NavEntity) selectedRoute.getWaypoint(1)).latLng;
                        if (secondPlace != null) {
                            stopCollector.add(secondPlace);
                        }
                    }
                }
                transitStops = stopCollector.build();
            }
        }
        collector2.addAll(transitStops);
        // Waypoints hold the optional origin first, then any transit stop labels.
        ActivityDefaults waypointList = collector2.build();
        Objects.requireNonNull(waypointList);
        this.waypoints = waypointList;
        // Final gate: exactly the bits builder() sets must be present, no more and no fewer, and
        // every required field, the derived lists included, must be non-null and travelMode
        // nonzero.
        if (this.setFlags != 67108863 || this.route == null || this.trafficStyles == null || this.legs == null || this.stopMarkers == null || this.displayMode == null || this.travelMode == 0 || this.visibleFeatures == null || this.renderStyle == null || this.startIcon == null || this.tripTimeLabel == null) {
            throw new IllegalStateException();
        }
        RouteOptions options = new RouteOptions(this.route, this.trafficStyles, this.showAlternate, this.showRouteLabels, this.showTrafficIcons, this.routePreferences, this.legs, this.waypoints, this.stopMarkers, this.displayMode, this.compact, this.showDelays, this.travelMode, this.selectedIndex, this.visibleFeatures, this.showStopNames, this.showLineLabels, this.collapsed, this.elevated, this.alternateIndex, this.highlightIndex, this.renderStyle, this.showTrafficAlerts, this.startIcon, this.tripTimeLabel, this.showBadges, this.showDetails, this.fallbackCameraMode, this.cameraMode, this.interactive);
        // The constructor takes only display fields, so trip settings are copied onto the new
        // object one by one afterwards; none of them takes part in RouteOptions.equals.
        options.origin = this.origin;
        options.destination = this.destination;
        options.routingStrategy = this.routingStrategy;
        options.avoidTolls = this.avoidTolls;
        options.avoidFerries = this.avoidFerries;
        options.avoidHighways = this.avoidHighways;
        options.alternateRoutes = this.alternateRoutes;
        options.trafficAware = this.trafficAware;
        options.guidanceEnabled = this.guidanceEnabled;
        options.extras = this.extras;
        options.audioGuidance = this.audioGuidance;
        options.vibrationEnabled = this.vibrationEnabled;
        options.rerouteEnabled = this.rerouteEnabled;
        options.showTraffic = this.showTraffic;
        options.showTrafficLights = this.showTrafficLights;
        options.showStopSigns = this.showStopSigns;
        options.showDestination = this.showDestination;
        options.showWaypoints = this.showWaypoints;
        options.showAlternates = this.showAlternates;
        options.showSpeedLimit = this.showSpeedLimit;
        options.showCompass = this.showCompass;
        options.showLaneGuidance = this.showLaneGuidance;
        options.nightMode = this.nightMode;
        options.followMyLocation = this.followMyLocation;
        options.tiltEnabled = this.tiltEnabled;
        options.zoomLevel = this.zoomLevel;
        options.bearing = this.bearing;
        options.showIncidents = this.showIncidents;
        options.items = this.items;
        options.stepHighlighted = this.stepHighlighted;
        return options;
    }
}
