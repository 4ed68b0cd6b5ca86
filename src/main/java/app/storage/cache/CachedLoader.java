/*
 * Caches loaded values keyed by CacheKey, so entries with equal ids share one slot, and fills
 * misses by running a task on the supplied executor. Map reads and writes synchronize on the
 * loader, but the load itself runs outside the lock. Concurrent misses for the same key may
 * therefore each run a load, and the first value stored wins.
 */
package app.storage.cache;

import android.app.Application;

import app.data.Distance2;

import app.future.MultiTask;
import app.future.ClockSource;
import app.future.UncheckedTaskException;

import app.routing2.RouteException;

import logging.NativeLoader;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import y9.d5_2;
import y9.p5_2;

/**
 * In-memory cache of loaded entries.
 */
public final class CachedLoader {

    static {
        NativeLoader.load("com.google.android.libraries.navigation.internal.hr.h");
    }

    public final RouteStore source;

    public final AbstractMap cache;

    public final String instanceId;

    public final ClockSource executor;

    public CachedLoader(
            Application context,
            RouteStore source,
            ClockSource executor
    ) {
        d5_2 discardedBuilder = new d5_2();
        p5_2 strength = p5_2.WEAK;
        discardedBuilder.b(strength);
        discardedBuilder.a();
        d5_2 mapBuilder = new d5_2();
        mapBuilder.b(strength);
        this.cache = (AbstractMap) mapBuilder.a();
        new AtomicInteger(0);
        this.source = source;
        this.executor = executor;
        // instanceId is the application id rendered as a decimal string.
        this.instanceId = Long.toString(Distance2.getAppId(context));
    }

    /**
     * Loads a requested item from the cache, or if not present, obtains the item from the data
     * supplier and then puts it into the cache.
     */
    public Serializable loadCached(
            ExtraData data) {
        CacheKey cacheKey = new CacheKey(data);
        Serializable cached;
        synchronized (this) {
            cached = (Serializable) cache.get(cacheKey);
        }
        if (cached == null) {
            // On a miss the calling thread blocks on this future until the load task finishes.
            Future future = this.executor.submit(new MultiTask(2, this, cacheKey, false));
            Object loaded;
            try {
                loaded = future.get();
            } catch (ExecutionException e) {
                // Rethrows the task's own failure unchecked, so callers see the original cause
                // rather than the ExecutionException wrapper.
                throw new UncheckedTaskException(e.getCause());
            } catch (InterruptedException e) {
                // Restores the interrupt status before converting the interruption into a
                // RouteException, so code further up can still see it.
                Thread.currentThread().interrupt();
                throw new RouteException(e, 16);
            }
            Serializable result = (Serializable) loaded;
            synchronized (this) {
                // Rechecks under the lock: if another thread stored a value during the load, that
                // value is returned so callers share one instance. A null result is returned but
                // not cached, so the next call for that key loads again.
                Serializable candidate = (Serializable) cache.get(cacheKey);
                if (candidate == null) {
                    if (result != null) {
                        cache.put(cacheKey, result);
                    }
                    cached = result;
                } else {
                    cached = candidate;
                }
            }
        }

        return cached;
    }
}
