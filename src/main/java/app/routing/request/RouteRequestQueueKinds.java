package app.routing.request;

import android.content.Context;
import beyondHal2000.hanyan.R;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import messages.Alignment;
import app.messages4.ConfigBuilder;
import messages.Corner;
import app.messages4.CounterMessage;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtraBuilder;
import messages.Node;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.Settings2;
import app.messages4.Waypoint;
import app.messages4.WaypointList;
import app.messages4.WaypointListBuilder;
import render.RouteOverlay;
import app.render.Screen;
import snapshot.Snapshot;
import values.BufferPool;
import app.navigation.bridge2.TypedAdapter;
import cache.DiskCache;
import network.Network;
import app.dispatch9.MultiDispatcher;
import encoding.EncoderBuilder;
import worker.CacheEntry;
import worker.CacheWorker;
import worker.NetworkRequest;
import worker.NetworkWorker;
import logging.Appender;
import maps.camera.MapController;
import app.plugin.ServiceHolder;
import app.listener.PickResult;
import tasks.render.CallbackRunnable;
import events.LogTag;
import nav.events.CachedTileJob;
import nav.events.ResultTileJob;
import nav.events.TileJob;
import nav.events.TileRequest;
import nav.events.TileRequestBuilder;
import nav.events.TileSpec;
import nav.events.TileSpecBuilder;
import map.adapter.BoundAdapter;
import map.adapter.FeatureAdapter;
import map.render.CameraController;
import decor.DecorHelper;
import app.navigation.decor.LocationStyles;
import decor.StyleSource;
import app.channel.TaggedDispatcher;
import app.util4.TaggedHolder;
import reporting.ReportHolder;
import app.core3.Endpoint;
import app.common2.CommonUtils;
import navigation.route.NavEntity;
import route.NavEntityBase;

/**
 * RouteRequestQueue's request-queue role (buildSnapshot, the network/decoration constructors, enqueue, start,
 * shutdown, the menus and worker threads), moved, same lines, under the role-split rule: its network, snapshot,
 * overlay and decoration classes are not in the build, while the provider constructor's role is. Its creators
 * (DecorationController, out) name RouteRequestQueue; the lines go back when their classes exist. Out of the build.
 */
public final class RouteRequestQueueKinds {
    // The hub's fields, which these members read.
    public Object bufferPool; // EncoderBuilder
    public Object cache;
    public Object cacheDispatcher;
    public Object context;
    public Object activeRequests;
    public Object responseDelivery;
    public Object listeners; // ArrayList
    public Object networkStack; // MultiDispatcher
    public Object network; // Network
    public Object requestQueue; // priority queue
    public Object sequence; // counter
    public Object priorityQueue; // priority queue
    public Object workers; // NetworkWorker[]

    /**
     * Packs all thirteen fields as CharSequence values. sequence, activeRequests, bufferPool,
     * context, listeners, cache and responseDelivery must be non-null; the other six may be null
     * and are passed through as they are.
     */
    public Snapshot buildSnapshot() {
        CharSequence sequence = (CharSequence) this.sequence;
        if (sequence != null) {
            CharSequence activeRequests = (CharSequence) this.activeRequests;
            if (activeRequests != null) {
                CharSequence priorityQueue = (CharSequence) this.priorityQueue;
                CharSequence requestQueue = (CharSequence) this.requestQueue;
                CharSequence network = (CharSequence) this.network;
                CharSequence networkStack = (CharSequence) this.networkStack;
                CharSequence bufferPool = (CharSequence) this.bufferPool;
                if (bufferPool != null) {
                    CharSequence workers = (CharSequence) this.workers;
                    CharSequence cacheDispatcher = (CharSequence) this.cacheDispatcher;
                    CharSequence context = (CharSequence) this.context;
                    if (context != null) {
                        CharSequence listeners = (CharSequence) this.listeners;
                        if (listeners != null) {
                            CharSequence cache = (CharSequence) this.cache;
                            if (cache != null) {
                                CharSequence responseDelivery = (CharSequence) this.responseDelivery;
                                if (responseDelivery != null) {
                                    return new Snapshot(
                                        sequence,
                                        activeRequests, priorityQueue,
                                        requestQueue, network,
                                        networkStack, bufferPool,
                                        workers, cacheDispatcher,
                                        context, listeners,
                                        cache, responseDelivery);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Required parts of the snapshot are missing.
        throw new IllegalStateException();
    }

    /**
     * Request-queue form: two priority queues (one for the cache worker, one for the network
     * workers), an active-request set and a sequence counter. No thread is started here;
     * startThreads does that.
     */
    public RouteRequestQueueKinds(Network network, MultiDispatcher networkStack, DiskCache cache, TypedAdapter responseDelivery) {
        this.sequence = new AtomicInteger();
        this.activeRequests = new HashSet<>();
        this.priorityQueue = new PriorityBlockingQueue<>();
        this.requestQueue = new PriorityBlockingQueue<>();
        this.context = new ArrayList<>();
        this.listeners = new ArrayList<>();
        this.network = network;
        this.networkStack = networkStack;
        // The array length sets how many network worker threads startThreads creates, beside the
        // single cache worker.
        this.workers = new NetworkWorker[4];
        this.bufferPool = new EncoderBuilder(4, cache, responseDelivery);
        this.cache = cache;
        this.responseDelivery = new TypedAdapter(1);
    }

    /**
     * Returns the same request it was given. A cache hit is delivered at once and is never queued,
     * counted or given a sequence number.
     */
    public NetworkRequest enqueue(NetworkRequest request) {
        CacheEntry entry = (CacheEntry) ((DiskCache) cache).get(request.cacheKey);
        if (entry != null) {
            ((TypedAdapter) responseDelivery).postResponse(request, entry, null);
            return request;
        }
        // Set before the request reaches any queue, so a worker never sees it without its owning
        // queue.
        request.requestQueue = this;
        synchronized ((HashSet) activeRequests) {
            ((HashSet) activeRequests).add(request);
        }
        // incrementAndGet numbers the first queued request 1, and the numbers rise in enqueue
        // order across threads.
        request.sequence = ((AtomicInteger) this.sequence).incrementAndGet();
        request.addMarker("add-to-queue");
        // Runs after the request is in the active set but before it is queued. If this throws, the
        // request stays registered and is never handed to a worker.
        notifyListeners();
        // Requests that are not cacheable skip the cache worker's queue.
        if (!request.shouldCache) {
            ((PriorityBlockingQueue) requestQueue).add(request);
            return request;
        }
        ((PriorityBlockingQueue) priorityQueue).add(request);
        return request;
    }

    /**
     * Map-controller form. Cancels the running job, then in layer mode restores the pending camera
     * and releases all six styles. In network mode requestQueue is null, so it returns right after
     * the cancel.
     */
    public synchronized void shutdown() {
        cancelCurrent();
        TaggedHolder holder = (TaggedHolder) requestQueue;
        if (holder == null) {
            return;
        }
        LocationStyles styles = (LocationStyles) holder.value;
        ReportHolder report = styles.overlayHelper;
        // getAndSet(null) takes the pending endpoint exactly once, so a second shutdown cannot
        // restore the camera again.
        Endpoint previous = (Endpoint) ((AtomicReference) report.pendingEndpoint)
                .getAndSet(null);
        if (previous != null) {
            ((LocationStyles) report.styles).map.setCamera((CameraController) previous.getValue());
        }
        styles.blackStyle.release();
        styles.whiteStyle.release();
        styles.outlineStyle.release();
        styles.fillStyle.release();
        styles.noFillStyle.release();
        styles.nightFillStyle.release();
    }

    /**
     * Builds a job but does not start it. useNetwork (kept in listeners) picks a cached job fed
     * from the map object; otherwise it builds a result job from the layer, handed to the screen's
     * result handler.
     */
    public synchronized TileJob createTask(NavEntityBase navEntity, CallbackRunnable callback, boolean primary) {
        TileJob job;
        if ((Boolean) listeners) {
            BufferPool bufferPool = (BufferPool) this.bufferPool;
            TaggedDispatcher dispatcher = (TaggedDispatcher) network;
            LocationStyles styles =
                    (LocationStyles) dispatcher.target;
            // primary selects the night fill style, otherwise the no-fill style. The layer branch
            // makes the same choice.
            BoundAdapter adapter = (BoundAdapter) FeatureAdapter
                    .ofMapObject(bufferPool, (primary
                            ? styles.nightFillStyle
                            : styles.noFillStyle).getFeature());
            populateRequest(adapter, dispatcher, navEntity, primary);
            TileRequestBuilder builder = TileRequest.newBuilder();
            builder.route = adapter.getRoute();
            DecorHelper filter = (DecorHelper) responseDelivery;
            // The map-controller constructor always stores a DecorHelper here. This check fails
            // fast for an instance without one.
            Objects.requireNonNull(filter);
            builder.filter = filter;
            h0_2 center = ((NavEntity) navEntity).location;
            builder.bounds = n0_2.E(center);
            builder.policy = LogTag.REMOVE_WAYPOINT;
            builder.setLimit(0);
            builder.tag = LocationStyles.getFirstCorner();
            builder.setOptions(LocationStyles.ANCHOR_CORNERS);
            TileRequest request = builder.build();
            ServiceHolder holder = (ServiceHolder) workers;
            PickResult pickResult = (PickResult) cacheDispatcher;
            job = new CachedTileJob(holder, request, pickResult, callback);
        } else {
            TaggedHolder holder = (TaggedHolder) this.requestQueue;
            LocationStyles styles =
                    (LocationStyles) holder.value;
            BoundAdapter adapter = (BoundAdapter) FeatureAdapter
                    .ofLayerAdapter((primary
                            ? styles.nightFillStyle
                            : styles.noFillStyle).getLayer());
            populateRequest((FeatureAdapter) adapter,
                    (StyleSource) holder, navEntity, primary);
            MapController mapController = (MapController) networkStack;
            RouteRequest2 routeRequest = adapter.getRequest();
            RouteOverlay route = ((Screen) mapController).routeFactory.create(routeRequest);
            route.setCallback(callback);
            TileSpecBuilder specBuilder = TileSpec.newBuilder();
            specBuilder.route = route;
            DecorHelper filter = (DecorHelper) responseDelivery;
            Objects.requireNonNull(filter);
            specBuilder.filter = filter;
            specBuilder.policy = LogTag.REMOVE_WAYPOINT;
            specBuilder.setLimit(0);
            specBuilder.setOptions(LocationStyles.ANCHOR_CORNERS);
            TileSpec spec = specBuilder.build();
            job = new ResultTileJob(((Screen) mapController).resultHandler, spec);
        }
        // Recorded only after the job is built, so a throw above leaves the previous entity and
        // callback in place.
        activeRequests = navEntity;
        priorityQueue = callback;
        currentPrimary = primary;
        return job;
    }

    /**
     * Fills the adapter's route options. removeOnly (kept in cache) sets just the origin list;
     * otherwise origin, destination and alignment are set. Settings and meta are added in both
     * cases.
     */
    public synchronized void populateRequest(FeatureAdapter adapter, StyleSource source, NavEntityBase navEntity, boolean primary) {
        RouteOptionsBuilder options = adapter.newRouteOptions();
        if ((Boolean) cache) {
            WaypointList list = buildRemoveMenu(
                    adapter, source, navEntity, primary);
            if (!options.b.o()) {
                options.r();
            }
            RouteRequest2 originRequest = (RouteRequest2) options.b;
            originRequest.origin = list;
            // Each field write is paired with its presence bit in bitField0: origin 1, destination
            // 2, options 8, interval 32, meta 65536. Keep each pair together when moving either
            // half.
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
            // Large screens mirror the alignment, matching the reversed waypoint order in the menu
            // builders.
            Alignment alignment = CommonUtils.isContextLargeScreen((Context) context)
                    ? Alignment.CENTER_RIGHT_TO_CENTER_LEFT
                    : Alignment.CENTER_LEFT_TO_CENTER_RIGHT;
            if (!options.b.o()) {
                options.r();
            }
            RouteRequest2 alignedRequest = (RouteRequest2) options.b;
            alignedRequest.interval = alignment.number;
            alignedRequest.bitField0 |= 32;
        }
        com.google.android.libraries.navigation.internal.akp.v_2 settingsBuilder = (Node)
                Settings2.defaultInstance.u();
        h0_2 location = ((NavEntity) navEntity).location;
        // Throws NullPointerException here when the entity has no location.
        location.getClass();
        CounterMessage mapState = com.bumptech.glide.f_2.h(n0_2.E(location));
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        Settings2 mapSettings = (Settings2) settingsBuilder.b;
        mapSettings.mapState = mapState;
        mapSettings.bitField0 |= 1;
        Corner first = LocationStyles.getFirstCorner();
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        Settings2 versionSettings = (Settings2) settingsBuilder.b;
        versionSettings.version = first.number;
        versionSettings.bitField0 |= 2;
        Settings2 settings = (Settings2) settingsBuilder.u();
        if (!options.b.o()) {
            options.r();
        }
        RouteRequest2 settingsRequest = (RouteRequest2) options.b;
        settingsRequest.options = settings;
        settingsRequest.bitField0 |= 8;
        ExtraBuilder extra = (ExtraBuilder)
                PingRequest.defaultInstance.u();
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
     * Two entries, the leading waypoint and a spacer. Large screens put the spacer first.
     */
    public synchronized WaypointList buildBasicMenu(FeatureAdapter adapter, StyleSource source, boolean primary) {
        WaypointListBuilder listBuilder = adapter.newWaypointList(
                source.listStyle(primary));
        ConfigBuilder configBuilder = adapter.newWaypoint(
                source.leadingStyle());
        Waypoint waypoint = (Waypoint) configBuilder.u();
        configBuilder = adapter.newWaypoint(source.spacerStyle());

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint spacer = (Waypoint) configBuilder.b;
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
     * Four entries: leading, spacer, entity label and an uppercase remove button. Large screens
     * reverse the first three; the button is last in both orders.
     */
    public synchronized WaypointList buildRemoveMenu(FeatureAdapter adapter, StyleSource source, NavEntityBase navEntity, boolean primary) {
        WaypointListBuilder listBuilder = adapter.newWaypointList(
                source.listStyle(primary));

        if (!listBuilder.b.o()) {
            listBuilder.r();
        }

        WaypointList list = (WaypointList) listBuilder.b;
        // Bit 4 marks direction as set; buildCompactMenu sets the same bit with its own value.
        list.direction = 1;
        list.bitField0 |= 4;

        ConfigBuilder configBuilder = adapter.newWaypoint(source.leadingStyle());
        Waypoint waypoint = (Waypoint) configBuilder.u();
        configBuilder = adapter.newWaypoint(source.spacerStyle());

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint spacer = (Waypoint) configBuilder.b;
        spacer.sequence |= 1;
        spacer.label = "  ";

        Waypoint waypoint1 = (Waypoint) configBuilder.u();
        configBuilder = adapter.newWaypoint(source.labelStyle(primary));
        String label = navEntity.getLabel();
        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint title = (Waypoint) configBuilder.b;
        // The entity label must be non-null; a null label throws here.
        label.getClass();
        title.sequence |= 1;
        title.label = label;

        Waypoint waypoint2 = (Waypoint) configBuilder.u();
        configBuilder = adapter.newWaypoint(source.buttonStyle());

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint button = (Waypoint) configBuilder.b;
        button.sequence |= 32;
        button.reached = true;
        Context context = (Context) this.context;
        // Uppercasing uses the device's default locale, so the button text follows that locale's
        // case rules, such as the Turkish dotted I.
        label = context.getString(R.string.REMOVE);
        Locale loc = Locale.getDefault();
        label = label.toUpperCase(loc);

        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint buttonText = (Waypoint) configBuilder.b;
        label.getClass();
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
     * Two entries, the entity label and then the remove button, added as builders rather than
     * built waypoints. Large screens pass 3 to Appender.encode, others pass 2.
     */
    public synchronized WaypointList buildCompactMenu(FeatureAdapter adapter, StyleSource source, NavEntityBase navEntity, boolean primary) {
        WaypointListBuilder listBuilder = adapter.newWaypointList(
                source.labelStyle(primary));
        Context context = (Context) this.context;
        int index = CommonUtils.isContextLargeScreen(context) ? 3 : 2;

        if (!listBuilder.b.o()) {
            listBuilder.r();
        }

        WaypointList list = (WaypointList) listBuilder.b;
        list.direction = Appender.encode(index);
        list.bitField0 |= 4;

        ConfigBuilder configBuilder = adapter.newWaypoint(
                source.labelStyle(primary));
        String label = navEntity.getLabel();
        if (!configBuilder.b.o()) {
            configBuilder.r();
        }

        Waypoint title = (Waypoint) configBuilder.b;
        label.getClass();
        title.sequence |= 1;
        title.label = label;
        // configBuilder is reassigned right after this, so no later write goes to the builder just
        // added.
        listBuilder.addWaypointBuilder(configBuilder);
        configBuilder = adapter.newWaypoint(source.buttonStyle());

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
     * Holds the list's lock while iterating. An empty list returns normally; any entry throws.
     */
    public void notifyListeners() {
        synchronized ((ArrayList) listeners) {
            Iterator it = ((ArrayList) listeners).iterator();

            while (it.hasNext()) {
                Object listener = it.next();
                // No listener type is supported here, so any registered one fails.
                if (listener == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Restarts all workers. Old threads are only flagged and interrupted, not joined, so they may
     * still be finishing while the new ones start on the same queues.
     */
    public void startThreads() {
        CacheWorker worker = (CacheWorker) cacheDispatcher;

        if (worker != null) {
            worker.quit = true;
            worker.interrupt();
        }

        for (NetworkWorker worker1 : (NetworkWorker[]) workers) {
            if (worker1 != null) {
                worker1.quit = true;
                worker1.interrupt();
            }
        }

        // The cache worker gets both queues. The network workers get only the non-cacheable queue,
        // which is also where enqueue puts requests that bypass the cache.
        worker = new CacheWorker((PriorityBlockingQueue) priorityQueue,
                        (PriorityBlockingQueue) requestQueue, (Network) network,
                        (EncoderBuilder) bufferPool);
        cacheDispatcher = worker;
        worker.start();

        // One network worker per array slot: four with the request-queue constructor.
        for (int i = 0; i < ((NetworkWorker[]) workers).length; ++i) {
            NetworkWorker worker1 = new NetworkWorker((PriorityBlockingQueue) requestQueue,
                            (MultiDispatcher) networkStack,
                            (Network) network, (EncoderBuilder) bufferPool);
            ((NetworkWorker[]) workers)[i] = worker1;
            worker1.start();
        }

    }

    /**
     * The map-controller constructor's tile filter (DecorHelper, not given), moved here from its lines now in
     * RouteRequestQueue; createTask reads it.
     */
    public void initFilter() {
        responseDelivery = new DecorHelper();
    }
}
