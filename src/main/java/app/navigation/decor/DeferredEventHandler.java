package app.navigation.decor;

import app.metrics2.InstanceFactory;

import app.reporting.DispatchTask;

import app.ui.resources.DrawableResource;

import tiles.Config;

import tiles.TileEventListener;

import drawables.DrawableKey;

import fetch.FetchCallback;

import app.clearcut.ClearcutController;

import clearcut.MetricListener;

import timer.MetricTimer;

import cache.style.CacheManager;

import common.ResourceStore;

/**
 * Tile event listener with two modes, set by the constructor. Kind 0 delivers a loaded drawable to
 * a fetch callback, and kind 1 records cache-hit metrics. key, tag and owner hold different types
 * in each mode.
 */
public final class DeferredEventHandler implements TileEventListener {
    public final int kind;
    public final Object key;
    public final Object tag;
    public final Object owner;

    public DeferredEventHandler(LifecycleAwareLoader lifecycleAwareLoader, DrawableKey drawableKey, FetchCallback clientImageListener) {
        this.kind = 0;
        this.key = drawableKey;
        this.tag = clientImageListener;
        this.owner = lifecycleAwareLoader;
    }

    public DeferredEventHandler(CacheManager cacheManager, String metricsKey) {
        this.kind = 1;
        this.tag = metricsKey;
        this.owner = cacheManager;
        // The metric key is created once, when the handler is built, and the same key is used for
        // every event.
        this.key = ((ClearcutController)cacheManager.clearcutProvider.get()).createKey();
    }

    @Override
    public final void onEvent(Config config) {
        int kind = this.kind;
        // Events for one handler run one at a time under that handler's own monitor.
        synchronized (this) {
            switch (kind) {
                case 0: {
                    // Events that arrive before the config is ready are ignored.
                    if (!config.isReady()) break;
                    DrawableKey drawableKey = (DrawableKey)this.key;
                    DrawableResource bitmapLoaderResult = config.load(drawableKey);
                    // Nothing is delivered when the load returns null.
                    if (bitmapLoaderResult == null) break;
                    LifecycleAwareLoader lifecycleAwareLoader = (LifecycleAwareLoader)this.owner;
                    FetchCallback fetchCallback = (FetchCallback)this.tag;
                    DispatchTask dispatchTask = new DispatchTask(27, fetchCallback, bitmapLoaderResult);
                    // The callback runs through the owner's preferences executor, not on the
                    // thread that delivered the event.
                    lifecycleAwareLoader.preferences.execute(dispatchTask);
                    break;
                }
                default: {
                    if (!config.isReady()) break;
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
                        break;
                    }
                    ResourceStore cacheInMemoryStore = cacheManager.store;
                    String metricsKey = (String)this.tag;
                    if (cacheInMemoryStore.entries.containsKey(metricsKey)) {
                        ((MetricListener)this.key).record((MetricTimer)((ClearcutController)cacheManager.clearcutProvider.get()).createTimer(InstanceFactory.STORE_HIT_AFTER_SHUTDOWN));
                    }
                }
            }
        }
    }
}
