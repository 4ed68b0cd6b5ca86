/*
 * Holds a request queue's state in untyped fields and drives it. The constructor fills the fields.
 * enqueue answers a request from the disk cache, or numbers it and puts it on one of two priority
 * queues. startThreads replaces one cache worker and four network workers that read those queues.
 * buildSnapshot packs the fields into a Snapshot, and shutdown cancels the current work and, when
 * requestQueue holds a TaggedHolder, restores a pending camera and releases styles.
 */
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
 * RouteRequestQueue's request-queue role (buildSnapshot, the network/decoration constructors, enqueue,
 * start, shutdown, the menus and worker threads): its network, snapshot, overlay and decoration classes
 * are not in the build, while the provider constructor's role is. Its creators (DecorationController, out)
 * name RouteRequestQueue; the lines go back when their classes exist. Out of the build.
 */
public final class RouteRequestQueueKinds {
    // The hub's fields, which these members read.
    public Object bufferPool; // EncoderBuilder
    public Object cache;
    /**
     * The running CacheWorker; null until startThreads first runs, and replaced on every later
     * call.
     */
    public Object cacheDispatcher;
    public Object context;
    /**
     * Requests accepted by enqueue after a cache miss; every add holds the set's own monitor.
     */
    public Object activeRequests;
    public Object responseDelivery;
    /**
     * Read in notifyListeners while holding the list's own monitor.
     */
    public Object listeners; // ArrayList
    public Object networkStack; // MultiDispatcher
    public Object network; // Network
    /**
     * Queue for requests that are not cacheable. Every network worker is built with it, and so is
     * the cache worker. shutdown tests it for a TaggedHolder instead.
     */
    public Object requestQueue; // priority queue
    /**
     * AtomicInteger set up by the constructor. It starts at 0, so the first request that misses
     * the cache gets sequence 1.
     */
    public Object sequence; // counter
    /**
     * Queue for cacheable requests; within this class only the cache worker is built with it.
     */
    public Object priorityQueue; // priority queue
    /**
     * Four slots filled by startThreads; a null slot is skipped when the old workers are stopped.
     */
    public Object workers; // NetworkWorker[]

    /**
     * Casts every field to CharSequence. sequence, activeRequests, bufferPool, context, listeners,
     * cache and responseDelivery must be non-null. priorityQueue, requestQueue, network,
     * networkStack, workers and cacheDispatcher may be null and are passed on as they are. Any
     * required field that is null falls through to the throw.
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
     * The given responseDelivery goes only into the EncoderBuilder, together with the cache and a
     * count of 4; the field itself gets a new TypedAdapter(1). No worker thread exists until
     * startThreads runs.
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
        this.workers = new NetworkWorker[4];
        this.bufferPool = new EncoderBuilder(4, cache, responseDelivery);
        this.cache = cache;
        this.responseDelivery = new TypedAdapter(1);
    }

    /**
     * A cache hit is answered at once through responseDelivery and returns the same request, with
     * no queue back-reference, registration or sequence number. On a miss the request is
     * registered, numbered and put on exactly one queue. For example, the third miss since
     * construction gets sequence 3.
     */
    public NetworkRequest enqueue(NetworkRequest request) {
        CacheEntry entry = (CacheEntry) ((DiskCache) cache).get(request.cacheKey);
        if (entry != null) {
            ((TypedAdapter) responseDelivery).postResponse(request, entry, null);
            return request;
        }
        request.requestQueue = this;
        // HashSet has no locking of its own, so the add holds the set's monitor.
        synchronized ((HashSet) activeRequests) {
            ((HashSet) activeRequests).add(request);
        }
        request.sequence = ((AtomicInteger) this.sequence).incrementAndGet();
        request.addMarker("add-to-queue");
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
     * and releases all six styles. In network mode requestQueue holds the priority queue, not a
     * holder, so it returns right after the cancel.
     */
    public synchronized void shutdown() {
        cancelCurrent();
        if (!(requestQueue instanceof TaggedHolder)) {
            return;
        }
        TaggedHolder holder = (TaggedHolder) requestQueue;
        LocationStyles styles = (LocationStyles) holder.value;
        ReportHolder report = styles.overlayHelper;
        // getAndSet(null) takes the pending endpoint and clears it in one step, so a second
        // shutdown finds null and restores no camera.
        Endpoint previous = (Endpoint) ((AtomicReference) report.pendingEndpoint)
                .getAndSet(null);
        if (previous != null) {
            ((LocationStyles) report.styles).map.setCamera((CameraController) previous.getValue());
        }
        // All six styles are released after the camera restore, whether or not an endpoint was
        // pending.
        styles.blackStyle.release();
        styles.whiteStyle.release();
        styles.outlineStyle.release();
        styles.fillStyle.release();
        styles.noFillStyle.release();
        styles.nightFillStyle.release();
    }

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
     * Stops any earlier workers by setting quit and interrupting them, without waiting for them to
     * end. It then starts a new cache worker and one network worker per slot. Old threads may
     * still be finishing while the new ones start.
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

        // The cache worker gets both queues, the network and the buffer pool, and is started
        // before any network worker.
        worker = new CacheWorker((PriorityBlockingQueue) priorityQueue,
                        (PriorityBlockingQueue) requestQueue, (Network) network,
                        (EncoderBuilder) bufferPool);
        cacheDispatcher = worker;
        worker.start();

        for (int i = 0; i < ((NetworkWorker[]) workers).length; ++i) {
            // All network workers share requestQueue, networkStack, network and bufferPool; each
            // is stored in its slot before it starts.
            NetworkWorker worker1 = new NetworkWorker((PriorityBlockingQueue) requestQueue,
                            (MultiDispatcher) networkStack,
                            (Network) network, (EncoderBuilder) bufferPool);
            ((NetworkWorker[]) workers)[i] = worker1;
            worker1.start();
        }

    }

}
