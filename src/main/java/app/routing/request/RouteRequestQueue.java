package app.routing.request;

import config.ConfigProvider;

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
}
