/*
 * Keeps at most one running TileJob for a selected map entity and rebuilds it when the entity or
 * the decoration state changes. The map-controller constructor stores its collaborators and two
 * flags in the shared Object fields, and picks a network-backed dispatcher or a layer-backed
 * holder. start and update go through cancelCurrent and then createTask. createTask calls
 * populateRequest, which uses the build*Menu helpers to fill the origin, destination and settings
 * of a RouteRequest2. The current job, entity, callback and primary flag live in fields that all
 * synchronized methods read and write, so the constructor and its initFilter call must finish
 * before start.
 */
package app.routing.request;

import config.ConfigProvider;
import android.content.Context;
import app.channel.TaggedDispatcher;
import app.listener.PickResult;
import app.navigation.decor.LocationStyles;
import app.plugin.ServiceHolder;
import app.render.Screen;
import app.util4.TaggedHolder;
import maps.camera.MapController;
import nav.events.TileJob;
import navigation.route.NavEntityBase;
import tasks.render.CallbackRunnable;
import viewports.ViewportSource;
import beyondHal2000.hanyan.R;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import app.messages4.ConfigBuilder;
import app.messages4.Anchor;
import app.messages4.CounterMessage;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtraBuilder;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.Settings2;
import app.messages4.Waypoint;
import app.messages4.WaypointList;
import app.messages4.WaypointListBuilder;
import app.render.PickableLayer;
import solver.core.BitMask;
import nav.events.LogTag;
import nav.events.CachedTileJob;
import nav.events.ResultTileJob;
import nav.events.TileRequest;
import nav.events.TileRequestBuilder;
import nav.events.TileSpec;
import nav.events.TileSpecBuilder;
import map.adapter.BoundAdapter;
import map.adapter.FeatureAdapter;
import decor.DecorHelper;
import decor.StyleSource;
import app.common2.CommonUtils;
import navigation.route.NavEntity;

/**
 * Fields are typed Object because the three constructors store different kinds in them. Each use
 * casts to the kind its constructor put there, so a method only works on an instance built by the
 * matching constructor.
 * Only the provider constructor's role (the component wiring's request queue, RouteRequestFactory.createManager)
 * is in the build; the other constructors and the request-queue methods wait, same lines, in RouteRequestQueueKinds
 * (their classes are not in the build).
 */
public final class RouteRequestQueue {
    // Each constructor fills these fields with different kinds of values; the comments give the request-queue use.
    public Object bufferPool; // EncoderBuilder
    /**
     * Map-controller form: the removeOnly flag, boxed as Boolean. populateRequest unboxes it to
     * choose the remove-only menu.
     */
    public Object cache;
    /**
     * Map-controller form: the PickResult handed to each CachedTileJob.
     */
    public Object cacheDispatcher;
    /**
     * Map-controller form: the Android Context, used for the large-screen checks and the REMOVE
     * string.
     */
    public Object context;
    /**
     * Map-controller form: the entity of the current job, or null after cancelCurrent. start
     * compares the new entity against it with equals.
     */
    public Object activeRequests;
    /**
     * Map-controller form: the DecorHelper made by initFilter, set as the filter on every tile
     * request or spec.
     */
    public Object responseDelivery;
    /**
     * Map-controller form: the useNetwork flag as Boolean. When true, createTask builds a
     * CachedTileJob.
     */
    public Object listeners; // ArrayList
    /**
     * Map-controller form: the MapController, cast to Screen for its group, session and jobRunner.
     */
    public Object networkStack; // MultiDispatcher
    /**
     * Map-controller form: the TaggedDispatcher when useNetwork is true, otherwise null.
     */
    public Object network; // Network
    /**
     * Map-controller form: the TaggedHolder when useNetwork is false, otherwise null. That
     * constructor sets exactly one of network and requestQueue.
     */
    public Object requestQueue; // priority queue
    /**
     * Map-controller form: the current TileJob, or null when none is running.
     */
    public Object sequence; // counter
    /**
     * Map-controller form: the callback of the current job, cleared together with activeRequests.
     */
    public Object priorityQueue; // priority queue
    /**
     * Map-controller form: the ServiceHolder handed to each CachedTileJob.
     */
    public Object workers; // NetworkWorker[]
    /** Map-controller form: whether the current job was built for the primary (selected) entity. */
    public boolean currentPrimary;

    // Every provider except listeners and responseDelivery must be non-null.
    public RouteRequestQueue(ConfigProvider sequence,
                ConfigProvider activeRequests,
                ConfigProvider priorityQueue,
                ConfigProvider requestQueue,
                ConfigProvider network,
                ConfigProvider networkStack,
                ConfigProvider bufferPool,
                ConfigProvider workers,
                ConfigProvider cacheDispatcher,
                ConfigProvider context, ConfigProvider listeners,
                ConfigProvider cache,
                ConfigProvider responseDelivery) {
        // getClass() serves as a null check. It throws NullPointerException before the field is
        // assigned, so the constructor fails at the first null provider.
        sequence.getClass();
        this.sequence = sequence;
        activeRequests.getClass();
        this.activeRequests = activeRequests;
        priorityQueue.getClass();
        this.priorityQueue = priorityQueue;
        requestQueue.getClass();
        this.requestQueue = requestQueue;
        network.getClass();
        this.network = network;
        networkStack.getClass();
        this.networkStack = networkStack;
        bufferPool.getClass();
        this.bufferPool = bufferPool;
        workers.getClass();
        this.workers = workers;
        cacheDispatcher.getClass();
        this.cacheDispatcher = cacheDispatcher;
        context.getClass();
        this.context = context;
        this.listeners = listeners;
        cache.getClass();
        this.cache = cache;
        this.responseDelivery = responseDelivery;
    }

    /**
     * Leaves every field null and currentPrimary false. createTask unboxes listeners and
     * populateRequest unboxes cache, so start and update need those set first.
     */
    public RouteRequestQueue() {

    }

    /**
     * Equality is tested on the entity alone. Passing the same entity with a different callback or
     * primary flag keeps the old job running, and a null navEntity throws.
     */
    public synchronized void start(NavEntityBase navEntity, CallbackRunnable callback, boolean primary) {
        if (navEntity.equals((NavEntityBase) activeRequests)) {
            return;
        }
        // Clears the old entity and callback first, so createTask's assignments are the ones left
        // standing.
        cancelCurrent();
        TileJob job = createTask(navEntity, callback, primary);
        // The job is stored before it starts, so a later cancelCurrent can reach it.
        sequence = job;
        job.start();
    }

    /**
     * Map-controller form (DecorationController.refreshState, when the decorations' state changed): rebuilds the
     * current job for its entity and callback, for the entity it was built for; does nothing without one.
     */
    public synchronized void update() {
        // Both values are null when no job was built or after cancelCurrent. In that case update
        // returns and does not start anything.
        NavEntityBase navEntity = (NavEntityBase) activeRequests;
        CallbackRunnable callback = (CallbackRunnable) priorityQueue;
        if (navEntity == null || callback == null) {
            return;
        }
        // The entity and callback were copied into locals above, because cancelCurrent nulls their
        // fields; currentPrimary survives cancelCurrent.
        boolean primary = currentPrimary;
        cancelCurrent();
        TileJob job = createTask(navEntity, callback, primary);
        sequence = job;
        job.start();
    }

    /**
     * Clears the entity and callback even when there is no job, and leaves currentPrimary
     * unchanged. Returns true only when a job existed and was cancelled.
     */
    public synchronized boolean cancelCurrent() {
        activeRequests = null;
        priorityQueue = null;
        TileJob job = (TileJob) sequence;
        if (job == null) {
            return false;
        }
        job.cancel();
        sequence = null;
        return true;
    }

    /**
     * useNetwork and removeOnly are boxed into listeners and cache. mapController must also be a
     * Screen, because its group is read below.
     */
    public RouteRequestQueue(MapController mapController, ViewportSource bufferPool,
                ServiceHolder kitCode, PickResult pickResult,
                Context context, boolean useNetwork, boolean removeOnly) {
        networkStack = mapController;
        this.bufferPool = bufferPool;
        workers = kitCode;
        this.cacheDispatcher = pickResult;
        this.context = context;
        this.listeners = useNetwork;
        cache = removeOnly;
        // Must run before any createTask, which rejects a null responseDelivery.
        initFilter();
        LocationStyles locationStyles = new LocationStyles(context,
                        ((Screen) mapController).group);
        // createTask branches on the same flag, so the field this sets is the only one it casts.
        if (useNetwork) {
            TaggedDispatcher dispatcher = new TaggedDispatcher(12, locationStyles);
            network = dispatcher;
            requestQueue = null;
        } else {
            TaggedHolder holder = new TaggedHolder(8, locationStyles);
            network = null;
            requestQueue = holder;
        }
    }

    /**
     * Builds but does not start the job; start and update start it after storing it in sequence.
     */
    public synchronized TileJob createTask(NavEntityBase navEntity, CallbackRunnable callback, boolean primary) {
        TileJob job;
        if ((Boolean) listeners) {
            Object bufferPool = this.bufferPool;
            TaggedDispatcher dispatcher = (TaggedDispatcher) network;
            LocationStyles styles =
                    (LocationStyles) dispatcher.target;
            // primary picks the night fill style, otherwise the no-fill style. The same choice
            // appears in the layer branch below.
            BoundAdapter adapter = FeatureAdapter
                    .ofMapObject(bufferPool, (primary
                            ? styles.nightFillStyle
                            : styles.noFillStyle).getFeature());
            // The dispatcher is passed as the StyleSource, so TaggedDispatcher must be one. In the
            // other branch the TaggedHolder plays that role.
            populateRequest(adapter, dispatcher, navEntity, primary);
            TileRequestBuilder builder = TileRequest.newBuilder();
            builder.route = adapter.getProvider();
            DecorHelper filter = (DecorHelper) responseDelivery;
            // Throws NullPointerException when initFilter was never run, which is the case for the
            // provider and no-argument constructors.
            Objects.requireNonNull(filter);
            builder.filter = filter;
            h0_2 center = ((NavEntity) navEntity).latLng;
            // navEntity must be a NavEntity, because its latLng is read here and again in
            // populateRequest.
            builder.bounds = n0_2.E(center);
            builder.policy = LogTag.REMOVE_WAYPOINT;
            builder.setLimit(0);
            builder.tag = LocationStyles.getFirstCorner();
            builder.setOptions(LocationStyles.ANCHOR_CORNERS);
            TileRequest request = builder.build();
            ServiceHolder holder = (ServiceHolder) workers;
            PickResult pickResult = (PickResult) cacheDispatcher;
            // This path hands the callback straight to the job; the layer path attaches it to the
            // pickable layer instead.
            job = new CachedTileJob(holder, request, pickResult, callback);
        } else {
            TaggedHolder holder = (TaggedHolder) this.requestQueue;
            LocationStyles styles =
                    (LocationStyles) holder.value;
            BoundAdapter adapter = FeatureAdapter
                    .ofLayerAdapter((primary
                            ? styles.nightFillStyle
                            : styles.noFillStyle).getLayer());
            populateRequest((FeatureAdapter) adapter,
                    (StyleSource) holder, navEntity, primary);
            MapController mapController = (MapController) networkStack;
            RouteRequest2 routeRequest = adapter.getLayerHandle();
            PickableLayer route = ((Screen) mapController).session.pickableLayer(routeRequest);
            // The callback is attached to the layer here, not passed to the ResultTileJob, so this
            // listener is its only link to the result.
            route.addListener(callback);
            TileSpecBuilder specBuilder = TileSpec.newBuilder();
            specBuilder.route = route;
            DecorHelper filter = (DecorHelper) responseDelivery;
            Objects.requireNonNull(filter);
            specBuilder.filter = filter;
            specBuilder.policy = LogTag.REMOVE_WAYPOINT;
            specBuilder.setLimit(0);
            specBuilder.setOptions(LocationStyles.ANCHOR_CORNERS);
            TileSpec spec = specBuilder.build();
            // The job runs on the Screen's jobRunner, taken from the stored map controller.
            job = new ResultTileJob(((Screen) mapController).jobRunner, spec);
        }
        // Recorded only after the job is built, so update can rebuild the same job. If building
        // throws, these fields keep the nulls that start or update just set.
        activeRequests = navEntity;
        priorityQueue = callback;
        currentPrimary = primary;
        return job;
    }

    /**
     * With removeOnly (cache) true, only the origin is filled, with the remove menu. Otherwise the
     * origin gets the basic menu, the destination gets the compact menu, and the interval gets a
     * screen-dependent alignment. Both paths then set the options and meta. Together, the
     * non-remove path ORs 1, 2, 32, 8 and 65536 into bitField0 (65579), and the remove-only path
     * ORs 1, 8 and 65536 (65545).
     */
    public synchronized void populateRequest(FeatureAdapter adapter, StyleSource source, NavEntityBase navEntity, boolean primary) {
        RouteOptionsBuilder options = adapter.getDescriptor();
        if ((Boolean) cache) {
            WaypointList list = buildRemoveMenu(
                    adapter, source, navEntity, primary);
            if (!options.b.o()) {
                options.r();
            }
            RouteRequest2 originRequest = (RouteRequest2) options.b;
            originRequest.origin = list;
            originRequest.bitField0 |= 1;
        } else {
            WaypointList list = buildBasicMenu(adapter, source, primary);
            if (!options.b.o()) {
                options.r();
            }
            RouteRequest2 originRequest = (RouteRequest2) options.b;
            originRequest.origin = list;
            originRequest.bitField0 |= 1;
            list = buildCompactMenu(adapter, source, navEntity, primary);
            if (!options.b.o()) {
                options.r();
            }
            RouteRequest2 destinationRequest = (RouteRequest2) options.b;
            destinationRequest.destination = list;
            destinationRequest.bitField0 |= 2;
            // On a large screen the alignment runs right to left, otherwise left to right,
            // mirroring the menu order chosen in the build*Menu helpers.
            messages.Alignment alignment = CommonUtils.isContextLargeScreen((Context) context)
                    ? messages.Alignment.CENTER_RIGHT_TO_CENTER_LEFT
                    : messages.Alignment.CENTER_LEFT_TO_CENTER_RIGHT;
            if (!options.b.o()) {
                options.r();
            }
            RouteRequest2 alignedRequest = (RouteRequest2) options.b;
            alignedRequest.interval = alignment.code;
            alignedRequest.bitField0 |= 32;
        }
        com.google.android.libraries.navigation.internal.akp.v_2 settingsBuilder = (com.google.android.libraries.navigation.internal.akp.v_2)
                Settings2.defaultInstance.u();
        h0_2 location = ((NavEntity) navEntity).latLng;
        // Throws NullPointerException when the entity has no latLng.
        location.getClass();
        CounterMessage mapState = com.bumptech.glide.f_2.toPointProto(n0_2.E(location));
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        Settings2 mapSettings = (Settings2) settingsBuilder.b;
        mapSettings.mapState = mapState;
        mapSettings.count |= 1; // presence bits
        Anchor first = LocationStyles.getFirstCorner();
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        Settings2 versionSettings = (Settings2) settingsBuilder.b;
        // Together with the state bit above, this ORs 1 and 2 (3) into count.
        versionSettings.version = first.code;
        versionSettings.count |= 2;
        // Built only after both writes, so the snapshot carries the map state and the version.
        Settings2 settings = (Settings2) settingsBuilder.u();
        if (!options.b.o()) {
            options.r();
        }
        RouteRequest2 settingsRequest = (RouteRequest2) options.b;
        settingsRequest.options = settings;
        settingsRequest.bitField0 |= 8;
        ExtraBuilder extra = (ExtraBuilder)
                PingRequest.defaultInstance.u();
        // The ping carries a default RecordMessage under the registry key recordMessage.
        extra.g(DescriptorRegistry.recordMessage, RecordMessage.defaultInstance);
        if (!options.b.o()) {
            options.r();
        }
        RouteRequest2 metaRequest = (RouteRequest2) options.b;
        PingRequest ping = (PingRequest) extra.u();
        metaRequest.meta = ping;
        metaRequest.bitField0 |= 65536;
    }

    /**
     * Two waypoints: a leading item with nothing set, and a spacer labelled with two spaces. On a
     * large screen the spacer comes first, otherwise the leading item does.
     */
    public synchronized WaypointList buildBasicMenu(FeatureAdapter adapter, StyleSource source, boolean primary) {
        WaypointListBuilder listBuilder = adapter.createOptions(
                source.listStyle(primary));
        ConfigBuilder configBuilder = adapter.createRequest(
                source.leadingStyle());
        // Built before configBuilder is reassigned, so it keeps only the leading style.
        Waypoint waypoint = (Waypoint) configBuilder.u();
        configBuilder = adapter.createRequest(source.spacerStyle());

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint spacer = (Waypoint) configBuilder.b;
        // Throughout these helpers, bit 1 of sequence accompanies a label and bit 32 accompanies
        // reached.
        spacer.sequence |= 1;
        spacer.label = "  ";

        Waypoint waypoint1 = (Waypoint) configBuilder.u();
        if (CommonUtils.isContextLargeScreen((Context) context)) {
            listBuilder.addWaypoint(waypoint1);
            listBuilder.addWaypoint(waypoint);
        } else {
            listBuilder.addWaypoint(waypoint);
            listBuilder.addWaypoint(waypoint1);
        }

        return (WaypointList) listBuilder.u();
    }

    /**
     * Four waypoints: leading item, spacer, entity-name title and an upper-cased REMOVE button. A
     * large screen orders them title, spacer, leading, button; other screens order them leading,
     * spacer, title, button. The button is last either way, and the list alignment is 1 with bit
     * 4.
     */
    public synchronized WaypointList buildRemoveMenu(FeatureAdapter adapter, StyleSource source, NavEntityBase navEntity, boolean primary) {
        WaypointListBuilder listBuilder = adapter.createOptions(
                source.listStyle(primary));

        if (!listBuilder.b.o()) {
            listBuilder.r();
        }

        WaypointList list = (WaypointList) listBuilder.b;
        list.alignment = 1;
        list.bitField0 |= 4;

        ConfigBuilder configBuilder = adapter.createRequest(source.leadingStyle());
        Waypoint waypoint = (Waypoint) configBuilder.u();
        configBuilder = adapter.createRequest(source.spacerStyle());

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint spacer = (Waypoint) configBuilder.b;
        spacer.sequence |= 1;
        spacer.label = "  ";

        Waypoint waypoint1 = (Waypoint) configBuilder.u();
        configBuilder = adapter.createRequest(source.labelStyle(primary));
        String label = ((NavEntity) navEntity).name;
        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint title = (Waypoint) configBuilder.b;
        // A null entity name throws NullPointerException here, before the title is filled.
        label.getClass();
        title.sequence |= 1;
        title.label = label;

        Waypoint waypoint2 = (Waypoint) configBuilder.u();
        configBuilder = adapter.createRequest(source.buttonStyle());

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint button = (Waypoint) configBuilder.b;
        button.sequence |= 32;
        button.reached = true;
        Context context = (Context) this.context;
        // Upper-casing uses the default locale, so the result varies by locale; under Turkish
        // rules, for example, a lowercase i becomes a dotted capital I.
        label = context.getString(R.string.REMOVE);
        Locale loc = Locale.getDefault();
        label = label.toUpperCase(loc);

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint buttonText = (Waypoint) configBuilder.b;
        label.getClass();
        // The button's builder ends with both bit 32 (reached) and bit 1 (label) set.
        buttonText.sequence = 1 | buttonText.sequence;
        buttonText.label = label;
        Waypoint waypoint3 = (Waypoint) configBuilder.u();

        if (CommonUtils.isContextLargeScreen(context)) {
            listBuilder.addWaypoint(waypoint2);
            listBuilder.addWaypoint(waypoint1);
            listBuilder.addWaypoint(waypoint);
            // remove
            listBuilder.addWaypoint(waypoint3);
        } else {
            listBuilder.addWaypoint(waypoint);
            listBuilder.addWaypoint(waypoint1);
            listBuilder.addWaypoint(waypoint2);
            listBuilder.addWaypoint(waypoint3);
        }

        return (WaypointList) listBuilder.u();
    }

    /**
     * The list is styled with labelStyle rather than listStyle. Its alignment encodes 3 on a large
     * screen and 2 otherwise. It holds the title and the REMOVE button, always in that order, and
     * adds them as builders rather than built waypoints.
     */
    public synchronized WaypointList buildCompactMenu(FeatureAdapter adapter, StyleSource source, NavEntityBase navEntity, boolean primary) {
        WaypointListBuilder listBuilder = adapter.createOptions(
                source.labelStyle(primary));
        Context context = (Context) this.context;
        int index = CommonUtils.isContextLargeScreen(context) ? 3 : 2;

        if (!listBuilder.b.o()) {
            listBuilder.r();
        }

        WaypointList list = (WaypointList) listBuilder.b;
        list.alignment = BitMask.encode(index);
        list.bitField0 |= 4;

        ConfigBuilder configBuilder = adapter.createRequest(
                source.labelStyle(primary));
        String label = ((NavEntity) navEntity).name;
        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint title = (Waypoint) configBuilder.b;
        label.getClass();
        title.sequence |= 1;
        title.label = label;
        // configBuilder is reassigned right after, so the title is not changed further in this
        // method.
        listBuilder.addWaypointBuilder(configBuilder);
        configBuilder = adapter.createRequest(source.buttonStyle());

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint button = (Waypoint) configBuilder.b;
        button.sequence |= 32;
        button.reached = true;
        label = context.getString(R.string.REMOVE);
        Locale loc = Locale.getDefault();
        String buttonLabel = label.toUpperCase(loc);

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint buttonText = (Waypoint) configBuilder.b;
        buttonLabel.getClass();
        buttonText.sequence |= 1;
        buttonText.label = buttonLabel;
        listBuilder.addWaypointBuilder(configBuilder);
        return (WaypointList) listBuilder.u();
    }

    /**
     * The map-controller constructor's tile filter (DecorHelper, not given), moved here from its lines now in
     * RouteRequestQueue; createTask reads it.
     */
    public void initFilter() {
        // Each call replaces any earlier filter with a new one; only the map-controller
        // constructor calls this.
        responseDelivery = new DecorHelper();
    }
}
