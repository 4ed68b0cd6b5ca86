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

/**
 * Fields are typed Object because the three constructors store different kinds in them. Each use
 * casts to the kind its constructor put there, so a method only works on an instance built by the
 * matching constructor.
 * Only the provider constructor's role (the component wiring's request queue, RouteRequestFactory.createManager)
 * is in the build; the other constructors and the request-queue methods wait, same lines, in RouteRequestQueueKinds
 * (their classes are not in the build: the role-split rule).
 */
public final class RouteRequestQueue {
    // Each constructor fills these fields with different kinds of values; the comments give the request-queue use.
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
    /** Map-controller form: whether the current job was built for the primary (selected) entity. */
    public boolean currentPrimary;

    // Join: provider.ValueProvider is config.ConfigProvider (the component providers' get()).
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
     * Leaves every field null; buildSnapshot on such an instance throws IllegalStateException.
     */
    public RouteRequestQueue() {

    }

    /**
     * Map-controller form only. Replaces any running job with one for navEntity. Calling again
     * with an equal entity does nothing, so repeated starts don't rebuild the job.
     */
    public synchronized void start(NavEntityBase navEntity, CallbackRunnable callback, boolean primary) {
        if (navEntity.equals((NavEntityBase) activeRequests)) {
            return;
        }
        // Cancel first, so the old job is stopped and the current entity and callback are cleared
        // before createTask records the new ones.
        cancelCurrent();
        TileJob job = createTask(navEntity, callback, primary);
        sequence = job;
        job.start();
    }

    /**
     * Map-controller form (DecorationController.refreshState, when the decorations' state changed): rebuilds the
     * current job for its entity and callback, for the entity it was built for; does nothing without one.
     */
    public synchronized void update() {
        NavEntityBase navEntity = (NavEntityBase) activeRequests;
        CallbackRunnable callback = (CallbackRunnable) priorityQueue;
        if (navEntity == null || callback == null) {
            return;
        }
        boolean primary = currentPrimary;
        cancelCurrent();
        TileJob job = createTask(navEntity, callback, primary);
        sequence = job;
        job.start();
    }

    /**
     * Returns true only when a job existed and was cancelled. The current entity and callback are
     * cleared even when there is no job.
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
     * Map-controller form. useNetwork is kept in listeners and removeOnly in cache, as Booleans
     * that createTask and populateRequest unbox.
     */
    public RouteRequestQueue(MapController mapController, ViewportSource bufferPool, // Join: values.BufferPool is the ViewportSource DecorationController passes
                ServiceHolder kitCode, PickResult pickResult,
                Context context, boolean useNetwork, boolean removeOnly) {
        networkStack = mapController;
        this.bufferPool = bufferPool;
        workers = kitCode;
        this.cacheDispatcher = pickResult;
        this.context = context;
        this.listeners = useNetwork;
        cache = removeOnly;
        LocationStyles locationStyles = new LocationStyles(context,
                        ((Screen) mapController).group); // Join: resources is the screen's resource group
        // Exactly one of network and requestQueue is set. createTask and shutdown depend on which
        // mode was chosen here.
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
     * Map-controller form: the job for an entity (its menu's cached or result tile job). Its lines, with the menus and
     * the tile filter they take, wait in RouteRequestQueueKinds.createTask: the map-object adapter, the route overlay
     * factory and the filter are not given.
     */
    public synchronized TileJob createTask(NavEntityBase navEntity, CallbackRunnable callback, boolean primary) {
        throw new AssertionError("RouteRequestQueue.createTask: in RouteRequestQueueKinds");
    }
}
