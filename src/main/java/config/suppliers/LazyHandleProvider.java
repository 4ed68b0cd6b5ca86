/*
 * Hands out an h1_2 handle through getHandle, keeping the last result in a volatile field so that
 * repeat calls skip locking. The first call that finds no cached handle registers this object, at
 * most once, as a listener on the service manager's pending future. When that future reports,
 * onUpdate clears the cached handle and the next call looks it up again. Handles are also kept in
 * a map by entry key, so a lookup that returns a key seen before reuses the first handle stored
 * under it.
 */
package config.suppliers;

import app.async.DetailsMessage;
import app.async.ListenerFuture;
import entries.HandleEntry;
import app.future.DefaultSink;
import util.function.ObjectFunction;
import inject.ClientConfig;
import serviceapi.ServiceApi;
import services.ServiceManager;

import com.google.android.libraries.navigation.internal.proto.h1_2;

import java.util.HashMap;

/** Resolves a handle once and caches it until the listened future invalidates it. */
public final class LazyHandleProvider implements DetailsMessage {
    public final ClientParameters cache;

    public final ObjectFunction key;
    public final HashMap handles;

    public final ClientConfig source;

    /**
     * Guarded by the handles lock. It is set after the first registration attempt even when no
     * pending future exists, so registration is never retried.
     */
    public boolean loaded = false;
    public volatile h1_2 cachedHandle = null;

    public LazyHandleProvider(
            ClientConfig source, ClientParameters cache, ObjectFunction key) {
        this.source = source;
        this.cache = cache;
        this.key = key;
        this.handles = new HashMap<>();
    }

    @Override
    public final void onUpdate(
            ListenerFuture future) {
        // Only the volatile field is cleared; the handles map keeps its entries, so the next
        // lookup with an unchanged key returns the earlier handle.
        cachedHandle = null;
    }

    public final h1_2 getHandle() {
        h1_2 handle = this.cachedHandle;
        if (handle == null) {
            synchronized (handles) {
                if (!loaded) {
                    ListenerFuture future =
                            (ListenerFuture) ((ServiceManager) (ServiceApi) source.get()).pending.value;
                    if (future != null) {
                        future.addListenerAsync(this, DefaultSink.INSTANCE);
                    }
                    loaded = true;
                }
            }
        }
        if (handle == null) {
            HandleEntry entry = cache.lookupHandle(key);
            h1_2 value;
            synchronized (handles) {
                // This local shadows the key field; lookupHandle above received the field.
                String key = entry.key;
                value = (h1_2) handles.get(key);
                if (value == null) {
                    value = entry.handle;
                    handles.put(key, value);
                }
                cachedHandle = value;
            }
            return value;
        }
        return handle;
    }
}
