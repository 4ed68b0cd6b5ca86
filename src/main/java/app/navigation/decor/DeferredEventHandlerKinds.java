package app.navigation.decor;

import app.metrics2.InstanceFactory;

import tiles.Config;

import tiles.TileEventListener;

import app.clearcut.ClearcutController;

import clearcut.MetricListener;

import timer.MetricTimer;

import cache.style.CacheManager;

import common.ResourceStore;

/**
 * DeferredEventHandler's kind 1 (cache-hit metrics of a cache manager's stores; out of its switch, so
 * break became return): no file in the tree creates it and its classes (CacheManager, ResourceStore, the
 * metric listener and timer) are not in the build. Out of the build.
 */
final class DeferredEventHandlerKinds implements TileEventListener {
    public final int kind;
    public final Object key;
    public final Object tag;
    public final Object owner;

    public DeferredEventHandlerKinds(CacheManager cacheManager, String metricsKey) {
        this.kind = 1;
        this.tag = metricsKey;
        this.owner = cacheManager;
        // The metric key is created once, when the handler is built, and the same key is used for
        // every event.
        this.key = ((ClearcutController)cacheManager.clearcutProvider.get()).createKey();
    }

    @Override
    public final void onEvent(Config config) {
        // Events for one handler run one at a time under that handler's own monitor.
        synchronized (this) {
            if (!config.isReady()) return;
            CacheManager cacheManager = (CacheManager)this.owner;
            // Before shutdown, both stores are checked and a hit in each is recorded
            // separately, so one event can record two hits. After shutdown, only the
            // primary store is checked, and a hit goes under its own metric.
            if (!cacheManager.shutdown.get()) {
                ResourceStore cacheInMemoryStore = cacheManager.store;
                String metricsKey = (String)this.tag;
                if (cacheInMemoryStore.entries.containsKey(metricsKey)) {
                    ((MetricListener)this.key).record((MetricTimer)((ClearcutController)cacheManager.clearcutProvider.get()).createTimer(InstanceFactory.STORE_HIT));
                }
                if (cacheManager.secondaryStore.entries.containsKey(metricsKey)) {
                    ((MetricListener)this.key).record((MetricTimer)((ClearcutController)cacheManager.clearcutProvider.get()).createTimer(InstanceFactory.SECONDARY_STORE_HIT));
                }
                return;
            }
            ResourceStore cacheInMemoryStore = cacheManager.store;
            String metricsKey = (String)this.tag;
            if (cacheInMemoryStore.entries.containsKey(metricsKey)) {
                ((MetricListener)this.key).record((MetricTimer)((ClearcutController)cacheManager.clearcutProvider.get()).createTimer(InstanceFactory.STORE_HIT_AFTER_SHUTDOWN));
            }
        }
    }
}
