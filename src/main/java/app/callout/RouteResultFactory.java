/*
 * Turns a RouteKey into a tile job for a route's callout content and chooses between two paths
 * from flags in the shared RenderConfig. create builds a RouteMatcher and may rebuild the StyleKey
 * when a label is present. It then wraps either a map-object adapter in a CachedTileJob or a layer
 * adapter's pickable layer in a ResultTileJob. Both paths call addRouteContent, which fills the
 * adapter from the key's style, label, index, count, extra, mode and tag. corners supplies the
 * anchors for both requests and the first anchor code stored in the descriptor.
 */
package app.callout;

import java.util.List;

import app.common2.CommonUtils;
import app.messages4.Anchor;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtraBuilder;
import app.messages4.MessageExtensions;
import app.messages4.NamedFlagBuilder;
import app.messages4.NamedFlagMessage;
import app.messages4.NumberedEnum;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.Settings2;
import app.messages4.Settings2Builder;
import app.messages4.Waypoint;
import app.messages4.ConfigBuilder;
import app.messages4.WaypointList;
import app.messages4.WaypointListBuilder;
import app.plugin.ServiceHolder;
import app.render.PickableLayer;
import app.render.Screen;
import app.values.IntValue;
import collect.ActivityDefaults;
import collect.Collector2;
import collect.DefaultState;
import collect.Log2;
import maps.camera.MapController;
import extras.ExtraKind;
import extras.ExtraWriter;
import icons.IconSource;
import map.adapter.BoundAdapter;
import map.adapter.ClientImageFactory;
import map.adapter.FeatureAdapter;
import map.adapter.ImageFactory;
import nav.events.CachedTileJob;
import nav.events.EventDispatcher;
import nav.events.ResultTileJob;
import nav.events.LogTag;
import nav.events.TileJob;
import nav.events.TileRequest;
import nav.events.TileRequestBuilder;
import nav.events.TileSpec;
import nav.events.TileSpecBuilder;
import app.listener.PickResult;
import stroke.StrokeResolver;

public final class RouteResultFactory {
    /**
     * Built once from four anchors passed in the order bottom-right, bottom-left, top-right,
     * top-left. create uses it as the request options, and addRouteContent reads its first entry.
     */
    public static final ActivityDefaults corners;
    public final RenderConfig settings;

    static {
        Anchor anchor = Anchor.TOP_RIGHT;
        Anchor anchor2 = Anchor.TOP_LEFT;
        corners = DefaultState.of(Anchor.BOTTOM_RIGHT, Anchor.BOTTOM_LEFT, anchor, anchor2);
    }

    public RouteResultFactory(RenderConfig settings) {
        this.settings = settings;
    }

    /**
     * Throws IllegalStateException when a label forces a new StyleKey while its
     * PARAM_CHANGE_SELECT_SID_LAM entry is null, or when the key's options or location is null.
     * The getClass() calls on animator, metrics and renderer act only as null checks and throw
     * NullPointerException at that point.
     */
    public final TileJob create(RouteKey key) {
        LabelState labelProvider = key.options;
        LogTag policy = key.location;
        StyleKey keyOuter = key.config;
        RenderConfig config = settings;
        ServiceHolder metrics = config.AUTOLINK;
        boolean isVisible = config.STANDALONE;
        boolean isActive = key.enabled;
        StrokeResolver resolver = (StrokeResolver) config.PARAM_FIX_VOCALIZER;
        Log2 log = DefaultState.shared;
        // The matcher gets the negation of key.enabled, so an enabled key passes false. Both
        // request paths use this same matcher.
        RouteMatcher filter = new RouteMatcher(!isActive, labelProvider, ActivityDefaults.EMPTY, resolver, NoopRouteScorer.ZERO);
        // The style is replaced only in standalone mode with a non-empty label. Its first value is
        // PARAM_WAIT_AFTER_TH_GREENER on large screens and PARAM_TRAFFIC_MULTIPLIER elsewhere,
        // followed by the old second, third, fourth and fifth values.
        if (isVisible) {
            String label = key.label;
            if (label != null && !label.isEmpty()) {
                NumberedEnum fifth = keyOuter.PARAM_WAIT_AFTER_TH_GREENER;
                NumberedEnum fourth = keyOuter.PARAM_TRAFFIC_MULTIPLIER;
                NumberedEnum second = keyOuter.PARAM_CHANGE_SELECT_SID_LAM;
                NumberedEnum third = keyOuter.PARAM_THR_FLOW;
                NumberedEnum hinter = CommonUtils.isResourcesLargeScreen(config.resources) ? fifth : fourth;
                if (second == null) {
                    throw new IllegalStateException();
                }
                keyOuter = new StyleKey(hinter, second, third, fourth, fifth);
            }
        }
        CalloutProvider bubbles = key.mode;
        boolean nightMode = config.PARAM_RESULT_REDACTION_AND_INTERVENTION;
        ActivityDefaults anchors = corners;
        // When this flag is set, content goes through a map-object adapter and a CachedTileJob.
        // Otherwise it takes the layer path below.
        if (nightMode) {
            NumberedEnum inner1 = keyOuter.PARAM_CHANGE_ADDS_CONSTRAINT;
            Object animator = config.PARAM_ALLOW_PLAY_TUTORIAL_AUDIO;
            IconSource first = IconSource.of(inner1);
            animator.getClass();
            BoundAdapter styleLayerTileProvider = FeatureAdapter.ofMapObject(animator, first);
            CalloutProvider modeKey = key.mode;
            String routeLabel = key.label;
            String routeLabel2 = key.tag;
            int row = key.index;
            Integer transitMode = key.count;
            IntValue extras1 = key.extra;
            boolean activeLocal = key.enabled;
            // The key is copied field by field so that the possibly rebuilt keyOuter replaces its
            // style while every other value read above carries over.
            if (labelProvider == null || policy == null) {
                throw new IllegalStateException();
            }
            RouteKey keyInner = new RouteKey(keyOuter, labelProvider, policy, modeKey, routeLabel, routeLabel2, row, transitMode, extras1, activeLocal);
            addRouteContent(styleLayerTileProvider, ImageFactory.DEFAULT_FACTORY, keyInner);
            TileRequestBuilder builder = TileRequest.newBuilder();
            builder.route = styleLayerTileProvider.getProvider();
            builder.filter = filter;
            builder.setLimit(0);
            builder.policy = policy;
            builder.setOptions(anchors);
            TileRequest styleLayerTileRequest = builder.build();
            // With a callout provider, the cached job also gets the PARAM_DEBUG_SHOW_NOISE_RATIO
            // renderer; without one, both are null.
            if (bubbles != null) {
                metrics.getClass();
                PickResult renderer = config.PARAM_DEBUG_SHOW_NOISE_RATIO;
                renderer.getClass();
                return new CachedTileJob(metrics, styleLayerTileRequest, renderer, bubbles);
            }
            metrics.getClass();
            return new CachedTileJob(metrics, styleLayerTileRequest, null, null);
        }
        // REGIONS_HTTP must be a ClientImageFactory whose delegate canvas for the style is a
        // CameraController, or a cast throws ClassCastException. TIME_SOURCE must likewise be a
        // Screen.
        ImageFactory manager = config.REGIONS_HTTP;
        NumberedEnum style = keyOuter.PARAM_CHANGE_ADDS_CONSTRAINT;
        BoundAdapter styleLayerTileProvider = FeatureAdapter.ofLayerAdapter((map.render.CameraController) ((ClientImageFactory) manager).delegate.getCanvas(style));
        CalloutProvider modeKey = key.mode;
        String routeLabel = key.label;
        String routeLabel2 = key.tag;
        int row = key.index;
        Integer transitMode = key.count;
        IntValue extras1 = key.extra;
        boolean activeLocal = key.enabled;
        if (labelProvider == null || policy == null) {
            throw new IllegalStateException();
        }
        addRouteContent(styleLayerTileProvider, manager, new RouteKey(keyOuter, labelProvider, policy, modeKey, routeLabel, routeLabel2, row, transitMode, extras1, activeLocal));
        MapController colorScheme = config.TIME_SOURCE;
        // The descriptor is read back only after addRouteContent has filled it, and is used to
        // find the pickable layer in the Screen's session. A callout provider is attached to that
        // layer instead of being passed to the job.
        RouteRequest2 descriptor2 = styleLayerTileProvider.getLayerHandle();
        Screen routeStore = (Screen) colorScheme;
        PickableLayer layer = routeStore.session.pickableLayer(descriptor2);
        if (bubbles != null) {
            layer.attach(bubbles);
        }
        TileSpecBuilder builder = TileSpec.newBuilder();
        builder.route = layer;
        builder.filter = filter;
        builder.setLimit(0);
        builder.policy = policy;
        builder.setOptions(anchors);
        TileSpec spec = builder.build();
        EventDispatcher runner = routeStore.jobRunner;
        return new ResultTileJob(runner, spec);
    }

    /**
     * Fills the adapter's waypoint options and route descriptor for one key and resolves each
     * style value through repository.fromDescriptor. The waypoint list is built only after the
     * loop has added every request builder, and hasMode is set before the named flag reads it.
     */
    public final void addRouteContent(FeatureAdapter adapter, ImageFactory repository, RouteKey key) {
        Log2 log = DefaultState.shared;
        // Holds one request builder for PARAM_CHANGE_SELECT_SID_LAM, plus a labelled one when
        // key.label is non-empty.
        Collector2 builder = new Collector2(4);
        StyleKey config = key.config;
        WaypointListBuilder optionsBuilder = adapter.createOptions(repository.fromDescriptor(config.PARAM_CHANGE_ADDS_CONSTRAINT));
        builder.add(adapter.createRequest(repository.fromDescriptor(config.PARAM_CHANGE_SELECT_SID_LAM)));
        String newText = key.label;
        RenderConfig settings = this.settings;
        if (newText != null && !newText.isEmpty()) {
            // Two spaces pad the label: on a large screen "Exit" becomes "Exit  ", otherwise "
            // Exit". After the reversal below, the padding always sits between the plain entry and
            // the label.
            String patch = CommonUtils.isResourcesLargeScreen(settings.resources) ? newText.concat("  ") : "  ".concat(newText);
            ConfigBuilder waypointBuilder = adapter.createRequest(repository.fromDescriptor(config.PARAM_THR_FLOW));
            if (!waypointBuilder.b.o()) {
                waypointBuilder.r();
            }
            Waypoint anyReq = (Waypoint) waypointBuilder.b;
            anyReq.sequence |= 1;
            anyReq.label = patch;
            builder.add(waypointBuilder);
        }
        List reversed;
        // On large screens the reversal puts the labelled entry first; elsewhere the plain entry
        // comes first.
        if (CommonUtils.isResourcesLargeScreen(settings.resources)) {
            reversed = builder.build().reverse();
        } else {
            reversed = builder.build();
        }
        int size = reversed.size();
        boolean hasMode = false;
        for (int opCode = 0; opCode < size; opCode++) {
            optionsBuilder.addWaypointBuilder((ConfigBuilder) reversed.get(opCode));
        }
        RouteOptionsBuilder routeDescriptor = adapter.getDescriptor();
        int height = key.index;
        if (!routeDescriptor.b.o()) {
            routeDescriptor.r();
        }
        com.google.android.libraries.navigation.internal.proto.b0_2 current = routeDescriptor.b;
        RouteRequest2 descriptorMessage = (RouteRequest2) current;
        // Each descriptor field written here comes with its own bit in bitField0: 0x80 with
        // height, 1 with waypoints, 8 with options, 0x100 with depth and 0x10000 with meta.
        descriptorMessage.bitField0 |= 0x80;
        descriptorMessage.height = height;
        if (!current.o()) {
            routeDescriptor.r();
        }
        RouteRequest2 withWaypoints = (RouteRequest2) routeDescriptor.b;
        withWaypoints.waypoints = (WaypointList) optionsBuilder.u();
        withWaypoints.bitField0 |= 1;
        // Settings start from the default instance. version takes the code of the first corners
        // entry, and 2 is ORed into pageIndex.
        com.google.android.libraries.navigation.internal.proto.v_2 options = (Settings2Builder) Settings2.defaultInstance.u();
        Anchor firstCorner = (Anchor) corners.get(0);
        if (!options.b.o()) {
            options.r();
        }
        Settings2 settingsMessage = (Settings2) options.b;
        settingsMessage.version = firstCorner.code;
        settingsMessage.pageIndex |= 2;
        if (!routeDescriptor.b.o()) {
            routeDescriptor.r();
        }
        RouteRequest2 routeDescriptor2 = (RouteRequest2) routeDescriptor.b;
        routeDescriptor2.options = (Settings2) options.u();
        routeDescriptor2.bitField0 |= 8;
        Integer transitMode = key.count;
        if (transitMode != null) {
            // Depth is the count times eight, so a count of 3 gives 24. A null count leaves depth
            // and its 0x100 bit untouched.
            int modeValue = transitMode.intValue() * 8;
            if (!routeDescriptor.b.o()) {
                routeDescriptor.r();
            }
            RouteRequest2 descriptorMessage2 = (RouteRequest2) routeDescriptor.b;
            descriptorMessage2.bitField0 |= 0x100;
            descriptorMessage2.depth = modeValue;
        }
        IntValue extras1 = key.extra;
        if (extras1 != null) {
            ExtraWriter.write(routeDescriptor, extras1, ExtraKind.DEFAULT);
        }
        if (key.mode != null) {
            hasMode = true;
        }
        // A non-null callout provider adds a meta PingRequest that carries the default
        // RecordMessage under the recordMessage extension.
        if (hasMode) {
            ExtraBuilder extraBuilder = (ExtraBuilder) PingRequest.defaultInstance.u();
            extraBuilder.g(DescriptorRegistry.recordMessage, RecordMessage.defaultInstance);
            if (!routeDescriptor.b.o()) {
                routeDescriptor.r();
            }
            RouteRequest2 descriptorMessage3 = (RouteRequest2) routeDescriptor.b;
            descriptorMessage3.meta = (PingRequest) extraBuilder.u();
            descriptorMessage3.bitField0 |= 0x10000;
        }
        String tag = key.tag;
        // A non-empty tag rebuilds the routeRequestNamedFlag extension with name set to the tag
        // and enabled set to hasMode, then passes it back to routeDescriptor. A tag without a
        // callout provider therefore records enabled as false.
        if (tag != null && !tag.isEmpty()) {
            com.google.android.libraries.navigation.internal.proto.a0_2 descriptor = MessageExtensions.routeRequestNamedFlag;
            NamedFlagMessage flagDescriptor = (NamedFlagMessage) routeDescriptor.d(descriptor);
            com.google.android.libraries.navigation.internal.proto.v_2 flagBuilder =
                    (com.google.android.libraries.navigation.internal.proto.v_2) flagDescriptor.bo(5, null);
            flagBuilder.y(flagDescriptor);
            com.google.android.libraries.navigation.internal.proto.v_2 namedBuilder = (NamedFlagBuilder) flagBuilder;
            if (!namedBuilder.b.o()) {
                namedBuilder.r();
            }
            com.google.android.libraries.navigation.internal.proto.b0_2 flagCurrent = namedBuilder.b;
            NamedFlagMessage flagDescriptor2 = (NamedFlagMessage) flagCurrent;
            flagDescriptor2.bitField |= 1;
            flagDescriptor2.name = tag;
            if (!flagCurrent.o()) {
                namedBuilder.r();
            }
            NamedFlagMessage flagDescriptor3 = (NamedFlagMessage) namedBuilder.b;
            flagDescriptor3.bitField |= 2;
            flagDescriptor3.enabled = hasMode;
            routeDescriptor.g(descriptor, (NamedFlagMessage) namedBuilder.u());
        }
    }
}
