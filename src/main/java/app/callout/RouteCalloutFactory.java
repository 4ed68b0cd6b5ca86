/*
 * Builds the route callout requests that the map shows. buildCallout turns its many arguments into
 * callout options through the style builder from newCalloutBuilder. It then fills a waypoint list
 * with main text and markers, per-step rows, and optional restriction and cycling rows, and wraps
 * the list with settings in a route request. stepsFor picks the steps read by both the step rows
 * and the logged id, so buildCallout and attachMetadata see the same steps. Every style, marker
 * and bitmap lookup goes through the one styleSupplier, which also backs taggedHolder and, through
 * it, channelHandler.
 */
package app.callout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import beyondHal2000.hanyan.R;

import com.google.android.libraries.navigation.internal.proto.v_2;

import app.messages4.Anchor;
import app.messages4.DescriptorRegistry;
import app.messages4.Defaults;
import app.messages4.MessageExtensions;
import app.messages4.NumberedEnum;
import app.messages4.ExtraBuilder;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.Settings2;
import app.messages4.Settings2Builder;
import app.messages4.TimestampMessage;
import app.messages4.WaypointList;
import app.messages4.WaypointListBuilder;

import collect.ActivityDefaults;
import collect.BaseListener;
import app.core3.CollectionUtils;
import collect.Collector2;
import collect.DefaultState;
import collect.Log2;
import collect.ProviderFactory;

import app.core3.EmptyPayload;
import app.core3.Endpoint;
import app.core3.Holder;
import app.core3.IntValue;
import app.core3.Preconditions;

import app.values2.ValueSource;
import app.util6.Utils;
import app.util4.TaggedHolder;
import app.channel.ChannelHandler;
import app.format.DistanceFormatter;
import config.suppliers.ClientParameters;
import config.suppliers.LazyHandleProvider;
import restrictions.TrafficRestrictionMap;
import app.config7.NavigationOptions2;
import app.common2.CommonUtils;
import app.mapcore.MapCodes;
import app.maps.util2.NavigationHelpers;
import app.proto12.Step2;
import app.proto12.FieldWrapper;
import app.proto13.DistanceUnit;
import app.proto13.EntryList2;
import app.proto13.HolderMessage;
import app.proto13.ListMessage;
import app.proto13.RouteId;
import app.proto13.RouteQuery;
import app.proto13.RouteRequest;
import navigation.messages2.Route;
import navigation.messages2.RouteBuilder;
import app.protos.CoordinatesBuilder;
import app.protos.Notice;
import navigation.route.DurationCalculator;
import navigation.route.RouteOptions;
import navigation.keys.KeyConstants;
import app.imaging.RateValue;
import map.adapter.BoundAdapter;
import map.adapter.GlideImageFactory;
import map.adapter.ImageFactory;
import map.render.CameraController;
import layer.Layer;
import styles.ImageDescriptors;
import layer.ResourceLayer;
import map.render.RenderContext;
import app.routes.RouteWriter;
import app.text.Splitter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RouteCalloutFactory {

    /**
     * Its handle is cast to NavigationOptions2. enableHighways decides whether keyed steps can
     * replace stepList entries. Icons for type-2 steps are added only while enableTolls is false.
     */
    public final LazyHandleProvider handleProvider;

    public final ValueSource valueSource;

    /**
     * Each style, marker and bitmap lookup calls get() on this supplier. It is also handed to
     * taggedHolder, so rows and markers come from the same source.
     */
    public final DeferredStyleSupplier styleSupplier;

    /**
     * Turns text lines and icon lists into waypoint items for every row that buildCallout and
     * addTextPart add. It is built with 9 and the style supplier.
     */
    public final TaggedHolder taggedHolder;

    /**
     * hasFlag decides which step types get their own row. Its first field is cast to TaggedHolder
     * to build each step row.
     */
    public final ChannelHandler channelHandler;

    /**
     * Handed to the anchor to look up a restriction callout when the callout is not shared.
     */
    public final TrafficRestrictionMap restrictions;

    /**
     * Used only to format the distance lines in buildSpokenCallouts.
     */
    public final DistanceFormatter distanceFormatter;

    public final ClientParameters clientParameters;

    /**
     * The order of these assignments matters: styleSupplier must be set before taggedHolder is
     * built, and taggedHolder before channelHandler, since each is passed to the next. A
     * reordering would pass null.
     */
    public RouteCalloutFactory(RenderContext styleSource, TrafficRestrictionMap restrictionSource, Context context, LazyHandleProvider handles, DistanceFormatter distance, ClientParameters client, ValueSource values) {
        this.valueSource = values;
        this.styleSupplier = new DeferredStyleSupplier(styleSource, context, client);
        this.restrictions = restrictionSource;
        this.handleProvider = handles;
        this.distanceFormatter = distance;
        this.taggedHolder = new TaggedHolder(9, styleSupplier);
        this.channelHandler = new ChannelHandler(17, taggedHolder, handles);
        this.clientParameters = client;
    }

    /**
     * Returns true when any query with bit 1 of its flags set has a step type equal to type. The
     * step type is incrementIndexBelow9(count), with 0 read as 1, so a count mapping to 0 matches
     * type 1. Queries without bit 1 are skipped, and an empty list gives false.
     */
    public static boolean containsType(int type, DefaultState items) {
        for (int i = 0, count = items.size(); i < count; i++) {
            RouteQuery query = (RouteQuery) items.get(i);
            if ((query.flags & 1) == 0) {
                continue;
            }
            int beast = Utils.incrementIndexBelow9(query.count);
            if (beast == 0) {
                beast = 1;
            }
            boolean equals = beast == type;
            if (beast == 0) {
                throw null;
            }
            if (equals) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the text lines of the main callout. Style ordinals 3, 4 and 5 each give one fixed
     * string chosen by visible. Otherwise placement ordinal 0 gives the anchor's duration labels
     * and ordinal 1 gives a distance line; any other placement throws.
     */
    public static DefaultState buildSpokenCallouts(CalloutOptions options, Context context, boolean kind, DistanceFormatter samples) {
        boolean visible = options.visible;
        switch (options.style.ordinal()) {
            case 3:
                return DefaultState.of(visible ? context.getString(R.string.ROUTE_AROUND_TRAFFIC_CALLOUT_FASTER) : context.getString(R.string.REROUTE_CALLOUT_CURRENT));
            case 4:
                return DefaultState.of(visible ? context.getString(R.string.REROUTE_CALLOUT_NEW) : context.getString(R.string.ROUTE_AROUND_CLOSURE_CALLOUT_CLOSED));
            case 5:
                return DefaultState.of(visible ? context.getString(R.string.REROUTE_CALLOUT_NEW) : context.getString(R.string.REROUTE_CALLOUT_CURRENT));
            default:
                break;
        }
        TripLabelProvider anchor = options.anchor;
        CostUnit placement = options.placement;
        int width = options.width;
        int height = options.height;
        boolean elevated = options.elevated;
        boolean clickable = options.clickable;
        List list;
        switch (placement.ordinal()) {
            case 0:
                // Duration labels come from the anchor, formatted from width, elevated, clickable
                // and kind.
                return DefaultState.copyOf(DefaultState.copyOf(anchor.formatDurationLabels(width, elevated, clickable, kind, context)));
            case 1:
                DurationCalculator trip = anchor.trip;
                // A space keeps the relative distance text together, while a newline lets the
                // later split on newline break it into separate lines.
                String delimiter = kind ? " " : "\n";
                new ArrayList<>();
                DistanceUnit unit = trip.units;
                // With elevated, height is read as a signed distance difference and worded as
                // shorter, longer or about the same. Without it, height is shown as a plain
                // distance.
                if (elevated) {
                    Duration timeout = DistanceFormatter.fetchTimeout;
                    // Differences under 1000 in magnitude count as about the same. For example,
                    // height -2500 gives abs 2500 and c 0 (shorter), height 2500 gives c 1, and
                    // height 700 gives c 2.
                    int abs = Math.abs(height);
                    // 0: shorter, 1: longer, 2: about the same distance
                    char c = abs < 1000 ? (char) 2 : height < 0 ? (char) 0 : (char) 1;
                    String string;
                    switch (c) {
                        case 0:
                            // The difference is always formatted as a positive distance; the sign
                            // only picked the wording.
                            string = samples.application.getResources().getString(R.string.DA_DISTANCE_RELATIVE_SHORTER, samples.formatDistance(Math.abs(height), unit, true, true), delimiter);
                            break;
                        case 1:
                            string = samples.application.getResources().getString(R.string.DA_DISTANCE_RELATIVE_LONGER, samples.formatDistance(Math.abs(height), unit, true, true), delimiter);
                            break;
                        default:
                            string = samples.application.getResources().getString(R.string.DA_DISTANCE_RELATIVE_EQUIVALENT, delimiter);
                            break;
                    }
                    // Each newline in the formatted string starts a new line in the result,
                    // including one supplied as the delimiter.
                    list = Splitter.onChar('\n').split(string);
                } else {
                    list = CollectionUtils.listOf(samples.formatDistance(height, unit, true, true));
                }
                // Fails when no line was produced, so callers always receive at least one line.
                Preconditions.checkArgument(!list.isEmpty());
                return DefaultState.copyOf(DefaultState.copyOf(list));
            default:
                // Only placement ordinals 0 and 1 are handled; any other placement ends here.
                throw new RuntimeException(null, null);
        }
    }

    /**
     * Chooses the step list for a trip. Without useDefaults it returns the trip's defaultSteps.
     * With useDefaults, enableHighways on, and a non-empty key found in stepMap, each stepList
     * entry is replaced by the first keyed entry of the same type. Otherwise it returns stepList
     * unchanged. Example: stepList types [1, 2, 3] with keyed types [2] give [stepList[0],
     * keyed[0], stepList[2]].
     */
    public final DefaultState stepsFor(TripLabelProvider provider, boolean useDefaults, String key) {
        if (!useDefaults) {
            return provider.trip.attributes.defaultSteps;
        }
        NavigationOptions2 handle = (NavigationOptions2) this.handleProvider.getHandle();
        if (handle.enableHighways) {
            DurationCalculator trip = provider.trip;
            // A null or empty key, or one absent from stepMap, leaves stepList as is.
            if ((!Preconditions.isNullOrEmpty(key)) && trip.attributes.stepMap.containsKey(key)) {
                ProviderFactory map = trip.attributes.stepMap;
                Log2 emptyLog = DefaultState.EMPTY;
                Object fallback = ActivityDefaults.EMPTY;
                Object found = map.get(key);
                // A null map value falls back to the empty list, so no step is replaced.
                List list = (DefaultState) (found != null ? found : fallback);
                // The output array starts with 4 slots and grows as steps are appended.
                CollectionUtils.checkNonNegative(4, "initialCapacity");
                Object[] objects = new Object[4];
                List steps = trip.attributes.stepList;
                int min = 0;
                // Replaces each step by the keyed step of the same type, if there is one.
                for (int i = 0, count = steps.size(); i < count; i++) {
                    RouteQuery alert = (RouteQuery) steps.get(i);
                    Object step = alert;
                    // Step types follow the containsType rule: incrementIndexBelow9 of count, with
                    // 0 read as 1.
                    int aWeek = Utils.incrementIndexBelow9(alert.count);
                    if (aWeek == 0) {
                        aWeek = 1;
                    }
                    Holder delay = EmptyPayload.EMPTY;
                    // Only the first keyed entry of a matching type is used; later ones are
                    // ignored.
                    for (int j = 0, count1 = list.size(); j < count1; j++) {
                        RouteQuery query = (RouteQuery) list.get(j);
                        int tile = Utils.incrementIndexBelow9(query.count);
                        if (tile == 0) {
                            tile = 1;
                        }
                        boolean equals = tile == aWeek;
                        if (tile == 0) {
                            throw null;
                        }
                        if (equals) {
                            delay = new IntValue(query);
                            break;
                        }
                    }
                    if (delay.isPresent()) {
                        step = delay.get();
                    }
                    // A null step fails here before it is stored.
                    step.getClass();
                    int total = objects.length;
                    int days = min + 1;
                    // The array is copied to the capacity from newCapacity only when that exceeds
                    // its current length.
                    int window = BaseListener.newCapacity(total, days);
                    if (window > total) {
                        objects = Arrays.copyOf(objects, window);
                    }
                    objects[min] = step;
                    min = days;
                }
                // Only the first min slots are filled, and min ends equal to the number of steps.
                return DefaultState.fromArray(min, objects);
            }
            return trip.attributes.stepList;
        }
        return provider.trip.attributes.stepList;
    }

    /**
     * Builds a SpanInfo of targetType for the named marker. With points, the marker's request,
     * sized by width and height, is wrapped in a ResourceLayer. Without points, the marker is
     * loaded into a CameraController, and width and height are not passed. A targetType of 0
     * throws.
     */
    public final SpanInfo buildIcon(Resources resources, String metric, Integer width, Integer height, int targetType, boolean action, boolean points) {
        if (targetType == 0) {
            throw null;
        }
        DeferredStyleSupplier styleSupplier = this.styleSupplier;
        if (points) {
            TimestampMessage message = styleSupplier.get().requestFor(resources, metric, width, height, action).request;
            ResourceLayer overlay = new ResourceLayer(message);
            return new SpanInfo(targetType, null, overlay);
        }
        CameraController controller = styleSupplier.get().requestFor(resources, metric, null, null, action).load();
        return new SpanInfo(targetType, controller, null);
    }

    /**
     * Builds the full callout request, or returns the default instance when the built options lack
     * primary or secondary text. The waypoint list is filled in this order: main text with
     * markers, step rows, an optional restriction row, then an optional cycling row. Settings and
     * metadata are attached last.
     */
    public final RouteRequest2 buildCallout(Context context, AlternateDisplayMode mode, TripLabelProvider provider, CostUnit costUnit, boolean visible, boolean labels, int width, int height, boolean geometry, boolean elevated, boolean shadowed, boolean focusable, boolean clickable, String title) {

        // When labels and focusable are both set, geometry is cleared before it reaches both
        // newCalloutBuilder and nightMode.
        if (labels && focusable) {
            geometry = false;
        }
        // Passing false for layered makes the styles loaded CameraController images rather than
        // layers.
        MapStyleBuilder builder = newCalloutBuilder(false, visible, geometry, focusable, false, false);
        Objects.requireNonNull(mode);
        builder.baseStyle = mode;
        builder.overlayStyle = provider;
        Objects.requireNonNull(costUnit);
        builder.labelStyle = costUnit;
        builder.showTraffic = visible;
        builder.flags = (short) (builder.flags | 1);
        builder.showIncidents = labels;
        builder.zoomLevel = width;
        builder.tiltLevel = height;
        builder.nightMode = geometry;
        builder.satellite = elevated;
        builder.terrain = shadowed;
        builder.buildings = focusable;
        builder.labels = clickable;
        builder.flags = (short) (builder.flags | 2);
        builder.flags = (short) (builder.flags | 4);
        builder.flags = (short) (builder.flags | 8);
        builder.flags = (short) (builder.flags | 16);
        builder.flags = (short) (builder.flags | 32);
        builder.flags = (short) (builder.flags | 64);
        builder.flags = (short) (builder.flags | 128);
        builder.flags = (short) (builder.flags | 256);
        builder.locale = title;
        final CalloutOptions options = builder.build();
        TripLabelProvider anchor = options.anchor;
        // hasTimeout picks the dot or pin bitmap, the descriptor names of step icons and the flag
        // passed to the leg label functions.
        boolean enabled = options.hasTimeout;
        if (options.primaryText != null) {
            if (options.secondaryText != null) {
                WaypointListBuilder listBuilder = options.primaryText.getProjection();
                boolean menu = CommonUtils.isContextLargeScreen(context);
                // Large screens get alignment 3 and others 2, and bit 4 of bitField0 is set with
                // it.
                int anchor2 = menu ? 3 : 2;
                if (!listBuilder.b.o()) {
                    listBuilder.r();
                }
                WaypointList result = (WaypointList) listBuilder.b;
                result.alignment = anchor2;
                result.bitField0 = result.bitField0 | 4;
                // Steps are chosen with clickable as useDefaults and title as key, the same call
                // that attachMetadata makes.
                DefaultState steps = stepsFor(anchor, options.clickable, options.title);
                Log2 emptyLog = DefaultState.EMPTY;
                Collector2 builder1 = new Collector2(4);
                boolean shared = options.focusable;
                // A shared (focusable) callout uses actionText as the style of its step rows.
                // Without a style, no step rows are built.
                CameraController controller = shared ? options.actionText : options.secondaryText;
                DeferredStyleSupplier styleSupplier = this.styleSupplier;
                DefaultState holder;
                if (controller == null) {
                    holder = builder1.build();
                } else {
                    for (int i = 0, count = steps.size(); i < count; i++) {
                        RouteQuery query = (RouteQuery) steps.get(i);
                        Resources resources = context.getResources();
                        MarkerCache cache = styleSupplier.get();
                        int tile = Utils.incrementIndexBelow9(query.count);
                        if (tile == 0) {
                            tile = 1;
                        }
                        ChannelHandler handler = this.channelHandler;
                        DefaultState channel;
                        // Only step types flagged by the channel handler get a row; other steps
                        // add an empty list.
                        if (handler.hasFlag(tile)) {
                            DefaultState effect = ActivityDefaults.EMPTY;
                            // A step with bit 4 of flags set gets one icon, named from its options
                            // or from the default instance when they are missing.
                            if ((query.flags & 4) != 0) {
                                RouteRequest details = query.options;
                                if (details == null) {
                                    details = RouteRequest.defaultInstance;
                                }
                                String name = ChannelHandler.pickDescriptorName(details, enabled, shared);
                                CameraController controller1 = cache.requestFor(resources, name, null, null, shared).load();
                                RouteRequest options1 = query.options;
                                if (options1 == null) {
                                    options1 = RouteRequest.defaultInstance;
                                }
                                // The icon type comes from MapCodes.fromCode of the options count,
                                // with 0 read as 1.
                                int beast = MapCodes.fromCode(options1.count);
                                int spring = beast == 0 ? 1 : beast;
                                effect = DefaultState.of(new SpanInfo(spring, controller1, null));
                            }
                            // Each step row holds the step name as its only text line.
                            channel = ((TaggedHolder) handler.first).buildItems(resources.getConfiguration(), controller, DefaultState.of(query.name), effect, false, false, shared);
                        } else {
                            channel = ActivityDefaults.EMPTY;
                        }
                        builder1.add(channel);
                    }
                    holder = builder1.build();
                }
                // True when step rows exist. Passed as kind, it joins the relative distance parts
                // with a space instead of a newline.
                boolean empty = !holder.isEmpty();
                List markers = new ArrayList();
                ConstantFlagFunction flag = new ConstantFlagFunction(1, enabled);
                DurationCalculator calculator = anchor.trip;
                TaggedHolder holders = this.taggedHolder;
                // Leg labels of kinds 2 and 3 become text markers through ResourceTextFunction in
                // modes 0 and 1.
                markers.addAll(CollectionUtils.mapAll(TripLabelProvider.buildLabelList(2, flag, calculator.legs), new ResourceTextFunction(this, context, options, 0)));
                markers.addAll(CollectionUtils.mapAll(TripLabelProvider.buildLabelList(3, new ConstantFlagFunction(0, enabled), calculator.legs), new ResourceTextFunction(this, context, options, 1)));
                // With shadowed, the dot bitmap (hasTimeout) or the pin bitmap is appended as a
                // type-2 marker.
                if (options.shadowed) {
                    MarkerCache cache = styleSupplier.get();
                    BitmapHolder renderer = enabled ? cache.dotBitmap : cache.pinBitmap;
                    CameraController controller2 = renderer.load();
                    markers.add(new SpanInfo(2, controller2, null));
                }
                NavigationOptions2 preferences = (NavigationOptions2) this.handleProvider.getHandle();
                // While enableTolls is off, every type-2 step with bit 4 set adds a type-3 icon
                // loaded as a CameraController.
                if (!preferences.enableTolls) {
                    DefaultState roads = stepsFor(anchor, options.clickable, options.title);
                    for (int i = 0, count = roads.size(); i < count; i++) {
                        RouteQuery match = (RouteQuery) roads.get(i);
                        int random = Utils.incrementIndexBelow9(match.count);
                        if (random == 0) {
                            random = 1;
                        }
                        if (random == 2 && (match.flags & 4) != 0) {
                            Resources assets = context.getResources();
                            RouteRequest details = match.options;
                            if (details == null) {
                                details = RouteRequest.defaultInstance;
                            }
                            String beast = ChannelHandler.pickDescriptorName(details, enabled, shared);
                            SpanInfo icon = this.buildIcon(assets, beast, null, null, 3, shared, false);
                            markers.add(icon);
                        }
                    }
                }
                Configuration configuration = context.getResources().getConfiguration();
                DefaultState speakable = DefaultState.copyOf(markers);
                // The main item combines the text lines with all markers and goes into the list
                // before the step rows.
                DefaultState items = holders.buildItems(configuration, options.secondaryText, buildSpokenCallouts(options, context, empty, this.distanceFormatter), speakable, true, true, shared);
                listBuilder.addAllWaypoint(items);
                listBuilder.addAllWaypoint(holder);
                TrafficRestrictionMap settings = this.restrictions;
                // With clickable, a null restriction map fails here.
                if (options.clickable) {
                    settings.getClass();
                }
                boolean needle = false;
                if (!shared) {
                    // Restriction callouts are skipped for shared callouts. The row is marked
                    // first only when the waypoint list is still empty.
                    Holder dough = anchor.getRestrictionCallout(context.getResources(), settings);
                    if (dough.isPresent()) {
                        DefaultState holder1 = holders.buildItems(context.getResources().getConfiguration(), options.secondaryText, DefaultState.of(dough.get()), ActivityDefaults.EMPTY, Collections.unmodifiableList(((WaypointList) listBuilder.b).waypoints).isEmpty(), false, false);
                        listBuilder.addAllWaypoint(holder1);
                    }
                }
                // A cycling label is added only when the callout is neither clickable nor shared
                // and has actionText. needle records that it was added, for attachMetadata.
                if (!options.clickable && !shared) {
                    if (options.actionText != null) {
                        Holder end = anchor.getCyclingRouteLabel(context);
                        if (end.isPresent()) {
                            DefaultState list1 = holders.buildItems(context.getResources().getConfiguration(), options.actionText, DefaultState.of((String) end.get()), ActivityDefaults.EMPTY, Collections.unmodifiableList(((WaypointList) listBuilder.b).waypoints).isEmpty(), false, false);
                            listBuilder.addAllWaypoint(list1);
                            needle = true;
                        }
                    }
                }
                // The request gets settings carrying the version code of preset 2, with bit 2 of
                // pageIndex set. The waypoint list is attached as origin only when it has entries.
                RouteOptionsBuilder optionsBuilder = (RouteOptionsBuilder) RouteRequest2.defaultInstance.u();
                Settings2Builder settingsBuilder = (Settings2Builder) Settings2.defaultInstance.u();
                Anchor group = (Anchor) MarkerCache.stylePresets.get(2);
                if (!settingsBuilder.b.o()) {
                    settingsBuilder.r();
                }
                Settings2 specs = (Settings2) settingsBuilder.b;
                specs.version = group.code;
                specs.pageIndex = specs.pageIndex | 2;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                RouteRequest2 result1 = (RouteRequest2) optionsBuilder.b;
                Settings2 specs1 = (Settings2) settingsBuilder.u();
                result1.options = specs1;
                result1.bitField0 |= 8;
                if (((WaypointList) listBuilder.b).waypoints.size() > 0) {
                    if (!optionsBuilder.b.o()) {
                        optionsBuilder.r();
                    }
                    RouteRequest2 request = (RouteRequest2) optionsBuilder.b;
                    WaypointList detection = (WaypointList) listBuilder.u();
                    request.origin = detection;
                    request.bitField0 |= 1;
                }
                // Metadata reads needle, so it must run after the cycling row has been decided.
                attachMetadata(options, optionsBuilder, needle);
                return (RouteRequest2) optionsBuilder.u();
            }
        }
        return RouteRequest2.defaultInstance;
    }

    /**
     * Creates a style builder with three styles chosen from visible, focusable, animated, shaded
     * and bordered. layered yields Layer styles plus an optional color in version, while the other
     * branch yields loaded CameraController images. The third style is the night or day variant
     * when focusable, and otherwise one of four marker requests.
     */
    public final MapStyleBuilder newCalloutBuilder(boolean layered, boolean visible, boolean animated, boolean focusable, boolean shaded, boolean bordered) {
        MapStyleBuilder builder = new MapStyleBuilder();
        NumberedEnum dayVariant = Defaults.DAY_VARIANT;
        NumberedEnum nightVariant = Defaults.NIGHT_VARIANT;
        DeferredStyleSupplier styleSupplier = this.styleSupplier;
        if (layered) {
            styleSupplier.get().getClass();
            GlideImageFactory factory = ImageFactory.DEFAULT_FACTORY;
            Layer landscape = (Layer) MarkerCache.selectLabel(factory, visible, focusable, shaded, bordered);
            styleSupplier.get();
            Layer portrait = (Layer) MarkerCache.selectShortLabel(factory, visible, focusable, bordered);
            MarkerCache cache = styleSupplier.get();
            Layer primary;
            // Not visible together with bordered takes the fallback variant, ahead of the
            // focusable check.
            if (!visible && bordered) {
                primary = ImageDescriptors.fromDescriptor(Defaults.FALLBACK_VARIANT);
            } else if (focusable) {
                primary = (Layer) factory.fromDescriptor(visible ? nightVariant : dayVariant);
            } else {
                // visible and animated pick the marker: true and true give request 2, true and
                // false give 1, false and true give 4, and false and false give 3.
                TimestampMessage marker = (visible ? animated ? cache.markerRequest2 : cache.markerRequest1 : animated ? cache.markerRequest4 : cache.markerRequest3).request;
                primary = new ResourceLayer(marker);
            }
            styleSupplier.get();
            // A color is set only in the not visible and bordered case, with animated choosing
            // between the two values. Otherwise version stays null.
            Integer button = !visible && bordered ? Integer.valueOf(true != animated ? -16506670 : -1) : null;
            builder.colorPrimaryStyle = landscape;
            builder.colorSecondaryStyle = portrait;
            builder.colorTertiaryStyle = primary;
            builder.version = button;
        } else {
            CameraController fragment = (CameraController) MarkerCache.selectLabel(styleSupplier.get().renderer, visible, focusable, false, false);
            CameraController dialog = (CameraController) MarkerCache.selectShortLabel(styleSupplier.get().renderer, visible, focusable, false);
            MarkerCache cache = styleSupplier.get();
            CameraController tertiary = focusable
                    ? (CameraController) cache.renderer.fromDescriptor(visible ? nightVariant : dayVariant)
                    : (visible ? animated ? cache.markerRequest2 : cache.markerRequest1 : animated ? cache.markerRequest4 : cache.markerRequest3).load();
            builder.colorPrimary = fragment;
            builder.colorSecondary = dialog;
            builder.colorTertiary = tertiary;
        }
        // enabled is false only when animated and visible are both false.
        boolean layer = !animated && !visible ? false : true;
        builder.enabled = layer;
        builder.flags = (short) (builder.flags | 512);
        return builder;
    }

    /**
     * Appends one item holding the endpoint's text in actionTextStyle and returns true. It returns
     * false and changes nothing when the options are clickable or focusable, have no
     * actionTextStyle, or the endpoint holds no text. The item is marked first when the waypoint
     * list is empty.
     */
    public final boolean addTextPart(BoundAdapter adapter, CalloutOptions options, WaypointListBuilder builder, Context context, Endpoint endpoint) {
        boolean matches = options.clickable;
        if (!matches) {
            boolean magnitude = options.focusable;
            if (!magnitude) {
                Layer style = options.actionTextStyle;
                if (style != null) {
                    // endpoint.get() must yield a Holder; an absent text ends with false.
                    String text = (String) ((Holder) endpoint.get()).orNull();
                    if (text != null) {
                        Configuration configuration = context.getResources().getConfiguration();
                        DefaultState items = DefaultState.of(text);
                        DefaultState icon = ActivityDefaults.EMPTY;
                        boolean tile = Collections.unmodifiableList(((WaypointList) builder.b).waypoints).isEmpty();
                        DefaultState state = this.taggedHolder.buildAllItems(adapter, configuration, style, items, icon, tile, false, false);
                        builder.addAllWaypoint(state);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes a Step2 record holding a kind-21 Route to the request, then adds a RecordMessage
     * extension to its meta and sets bit 65536. Finally it picks a notice id from the route's
     * features and attaches it with the route's name.
     */
    public final void attachMetadata(CalloutOptions options, RouteOptionsBuilder optionsBuilder, boolean panel) {
        TripLabelProvider anchor = options.anchor;
        v_2 datasetBuilder = (FieldWrapper) Step2.DEFAULT_INSTANCE.u();
        RouteBuilder metadataBuilder = (RouteBuilder) Route.defaultInstance.u();
        metadataBuilder.setKind(21);
        Route routeRequest = (Route) metadataBuilder.u();
        if (!datasetBuilder.b.o()) {
            datasetBuilder.r();
        }
        Step2 result1 = (Step2) datasetBuilder.b;
        result1.detail = routeRequest;
        result1.index = result1.index | 1;
        RouteWriter.write(optionsBuilder, (Step2) datasetBuilder.u());
        PingRequest metaData = ((RouteRequest2) optionsBuilder.b).meta;
        if (metaData == null) {
            metaData = PingRequest.defaultInstance;
        }
        RateValue travelMode = null;
        v_2 metadataBuilder1 = (v_2) metaData.bo(5, null);
        metadataBuilder1.y(metaData);
        ExtraBuilder result2 = (ExtraBuilder) metadataBuilder1;
        result2.setExtension(DescriptorRegistry.recordMessage, RecordMessage.defaultInstance);
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RouteRequest2 result3 = (RouteRequest2) optionsBuilder.b;
        PingRequest metaData1 = (PingRequest) result2.u();
        result3.meta = metaData1;
        result3.bitField0 |= 65536;
        DurationCalculator trip = anchor.trip;
        DefaultState steps = this.stepsFor(anchor, options.clickable, options.title);
        DurationCalculator trip1 = anchor.trip;
        // -1 means no id, but every branch below sets one, so the final check always passes.
        int reason = -1;
        RouteOptions options1 = trip.routeOptions;
        // Picks the id that is logged with the callout from the route's features.
        if (options1.isDefault()) {
            reason = 40600;
        } else if (containsType(6, steps)) {
            if ((options1.getParams().bits & 1) != 0) {
                travelMode = RateValue.fromCode(options1.getParams().rateCode);
                if (travelMode == null) {
                    travelMode = RateValue.DRIVE;
                }
            }
            boolean flag = Objects.equals(travelMode, RateValue.TWO_WHEELER);
            reason = flag ? 189369 : 129305;
        } else {
            // Searches for the first entry with type_ 1 and bit 8 of startIndex set. type_ 0 maps
            // to c 1, type_ 1 to c 2, and other values to 0 and then 1, so only type_ 1 can match.
            EntryList2 entryList = trip1.routeOptions.params.entryList;
            EntryList2 list = entryList == null ? EntryList2.defaultInstance : entryList;
            Holder cyclingKey = EmptyPayload.EMPTY;
            Holder ride = EmptyPayload.EMPTY;
            if (list != null) {
                EntryList2 entries = entryList == null ? EntryList2.defaultInstance : entryList;
                Iterator iterator = entries.list_.iterator();
                while (iterator.hasNext()) {
                    ListMessage item = (ListMessage) iterator.next();
                    int numberedEnum = item.type_;
                    int c;
                    if (numberedEnum == 0) {
                        c = 1;
                    } else if (numberedEnum == 1) {
                        c = 2;
                    } else {
                        c = 0;
                    }
                    if (c == 0) {
                        c = 1;
                    }
                    boolean second = c == 2;
                    if (c == 0) {
                        throw null;
                    }
                    if (second && (item.startIndex & 8) != 0) {
                        ride = new IntValue(item);
                        break;
                    }
                }
            }
            if (ride.isPresent()) {
                reason = 121285;
            } else if (containsType(2, steps)) {
                reason = 64153;
            } else if (panel) {
                Holder bicycleOptions;
                if (trip1.travelMode.equals(RateValue.BICYCLE)) {
                    bicycleOptions = Holder.ofNullable(trip1.routeOptions);
                } else {
                    bicycleOptions = EmptyPayload.EMPTY;
                }
                if (bicycleOptions.isPresent()) {
                    HolderMessage extras = ((RouteOptions) bicycleOptions.get()).getParams().features;
                    Iterator iterator = (extras == null ? HolderMessage.defaultInstance : extras).payload.iterator();
                    while (iterator.hasNext()) {
                        RouteId warning = (RouteId) iterator.next();
                        int category = NavigationHelpers.enumCodeToValue(warning.flags);
                        if (category == 0) {
                            category = 1;
                        }
                        if (category == 1) {
                            continue;
                        }
                        // The first feature with a set type decides the id.
                        int featureType = 1;
                        int code = NavigationHelpers.enumCodeToValue(warning.flags);
                        if (code != 0) {
                            featureType = code;
                        }
                        int index = featureType - 1;
                        if (featureType == 0) {
                            throw null;
                        }
                        switch (index) {
                            case 1:
                                cyclingKey = new IntValue(KeyConstants.KEY_69);
                                break;
                            case 2:
                                cyclingKey = new IntValue(KeyConstants.KEY_70);
                                break;
                            case 3:
                                cyclingKey = new IntValue(KeyConstants.KEY_71);
                                break;
                            case 4:
                                cyclingKey = new IntValue(KeyConstants.KEY_72);
                                break;
                            case 5:
                                cyclingKey = new IntValue(KeyConstants.KEY_73);
                                break;
                            case 6:
                                cyclingKey = new IntValue(KeyConstants.KEY_74);
                                break;
                            case 7:
                                cyclingKey = new IntValue(KeyConstants.KEY_75);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                }
                // KEY_77 covers every case without a mapped feature, including non-bicycle trips
                // and types above 8.
                reason = ((app.values.IntValue) cyclingKey.orElse(KeyConstants.KEY_77)).value;
            } else {
                // No cycling label and none of the features above gives this id.
                reason = 17317;
            }
        }
        if (reason != -1) {
            // The notice carries the id with bit 8 and the route's name with bit 2. A null name
            // fails at its getClass check.
            CoordinatesBuilder result4 = (CoordinatesBuilder) Notice.DEFAULT_INSTANCE.u();
            if (!result4.b.o()) {
                result4.r();
            }
            Notice routeName = (Notice) result4.b;
            routeName.count = routeName.count | 8;
            routeName.type_ = reason;
            String mapStyle = trip.routeOptions.params.name;
            if (!result4.b.o()) {
                result4.r();
            }
            Notice notice = (Notice) result4.b;
            mapStyle.getClass();
            notice.count = notice.count | 2;
            notice.message_ = mapStyle;
            Notice id = (Notice) result4.u();
            optionsBuilder.setExtension(MessageExtensions.routeRequestNotice, id);
        }
    }
}
