package app.routing.request;

import config.ConfigProvider;

/**
 * The thirteen dependency providers of a request queue, as the component wiring
 * (RouteRequestFactory.createManager) hands them over. Moved out of RouteRequestQueue, the
 * grab-bag whose provider-constructor kind it was; provider.ValueProvider is config.ConfigProvider.
 */
public final class RequestQueueProviders {
    public final ConfigProvider sequence;
    public final ConfigProvider activeRequests;
    public final ConfigProvider priorityQueue;
    public final ConfigProvider requestQueue;
    public final ConfigProvider network;
    public final ConfigProvider networkStack;
    public final ConfigProvider bufferPool;
    public final ConfigProvider workers;
    public final ConfigProvider cacheDispatcher;
    public final ConfigProvider context;
    public final ConfigProvider listeners;
    public final ConfigProvider cache;
    public final ConfigProvider responseDelivery;

    // Every provider except listeners and responseDelivery must be non-null.
    public RequestQueueProviders(ConfigProvider sequence,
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
}
