/*
 * Reacts to system memory callbacks for the map component. On low memory it queues a
 * RequestDispatch on the background executor, carrying the data store, memory cache, resource
 * tracker and application. When the UI is hidden it resets the lifecycle holder's state, posts a
 * pause to the main thread, flushes and releases the holder's event logger, and flushes the
 * holder's network monitor. Other trim levels and configuration changes do nothing.
 */
package app.map3;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import eventlog.EventLogger;
import jobs.FlushTask;
import net.lanberio.NetworkMonitor;
import app.core3.Endpoint;
import requests.RequestDispatch;
import app.navigation.bridge2.ThreadPools;
import tracking.ResourceTracker;

public final class MapComponentCallbacks implements ComponentCallbacks2 {
    public final ExecutorService backgroundExecutor;
    public final Endpoint dataStore;
    public final MapMemoryCache memoryCache;
    public final ResourceTracker resourceTracker;
    public final Application application;
    public final MapLifecycleOwner lifecycleHolder;

    public MapComponentCallbacks(
            ScheduledExecutorService backgroundExecutor,
            Endpoint dataStore,
            MapMemoryCache memoryCache,
            ResourceTracker resourceTracker,
            MapComponentFactory customInflaterFactoryHolder,
            Application application,
            MapLifecycleOwner lifecycleHolder) {
        this.backgroundExecutor = backgroundExecutor;
        this.dataStore = dataStore;
        this.memoryCache = memoryCache;
        this.resourceTracker = resourceTracker;
        this.application = application;
        this.lifecycleHolder = lifecycleHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        return;
    }

    @Override
    public final void onLowMemory() {
        backgroundExecutor.execute(new RequestDispatch(6, dataStore, memoryCache, resourceTracker, application,  false));
    }

    @Override
    public final void onTrimMemory(int level) {
        // 20 is TRIM_MEMORY_UI_HIDDEN.
        if (level == 20) {
            MapLifecycleOwner lifecycleHolder = this.lifecycleHolder;
            synchronized (lifecycleHolder) {
                lifecycleHolder.state = 0;
            }
            // The pause goes through a main-thread handler because the lifecycle registry must be
            // driven from that thread. It therefore runs later, not before the steps below.
            ThreadPools.createMainHandler().execute(new LifecycleEventRunnable(lifecycleHolder, 0));
            EventLogger logger = (EventLogger)lifecycleHolder.mapOptions.get();
            if (logger != null) {
                // A flush is queued only for a logger that has a start time (not -1) and a timer.
                if ((logger.startTime != -1L) && (logger.timer != null)) {
                    logger.executor.execute(new FlushTask(12, logger));
                }
                logger.release();
            }
            NetworkMonitor mapListener = lifecycleHolder.mapListener;
            if (mapListener != null) {
                mapListener.flush();
            }
        }
    }
}
