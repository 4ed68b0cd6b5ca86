/*
 * Saves one applied parameter set off the caller's thread. applyResponse builds it with the
 * response token, locale, update time and the segments read back from the session. run passes them
 * to the cache's saveParams together with the cache's own store, then counts down the manager's
 * readyLatch.
 */
package app.params;

import app.storage.cache.FileStore;

import java.util.Locale;

import app.config7.RouteSegments;

public final class ParamsUpdateTask implements Runnable {

    public final ClientParametersManager manager;
    public final String deviceId;
    public final Locale locale;
    public final long timestamp;
    public final RouteSegments info;

    public ParamsUpdateTask(
            ClientParametersManager manager,
            String deviceId,
            Locale locale,
            long timestamp,
            RouteSegments info
    ) {
        this.manager = manager;
        this.deviceId = deviceId;
        this.locale = locale;
        this.timestamp = timestamp;
        this.info = info;
    }

    @Override
    public final void run() {
        ClientParametersManager manager = this.manager;
        ClientParametersCache cache = manager.cache;
        String name = deviceId;
        Locale locale = this.locale;
        long timestamp = this.timestamp;
        RouteSegments info = this.info;
        // saveParams is synchronized on the cache too, so this block re-enters the same monitor.
        synchronized (cache) {
            FileStore store = cache.paramsStore;
            cache.saveParams(name, locale, timestamp, info, store);
        }
        // Reached even when the write was skipped or failed, since saveParams catches those
        // errors.
        manager.readyLatch.countDown();
    }
}
