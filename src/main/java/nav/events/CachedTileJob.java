/*
 * Ties a tile request to a ServiceHolder cache and, when a pick listener and a callback are both
 * given, to a pick entry keyed by the route's current id. start registers the pick entry and then
 * the request; update unregisters, swaps in a request with a new filter, and starts again. Once
 * cancel sets the flag, start and unregister return at once.
 */
package nav.events;

import app.listener.Listener;
import app.listener.PickResult;
import app.maps.util.MapsUtils;
import levels.LogLevel;
import app.map.dispatch.PickKey;
import app.map.dispatch.PickListenerRegistry;
import app.plugin.ServiceHolder;
import app.values2.LongId;
import app.values2.OverlayController;
import map.adapter.MapObjectWrapper;

import java.util.HashMap;
import java.util.Objects;

/** Job that registers its request with a {@link ServiceHolder} and an optional pick listener. */
public final class CachedTileJob extends TileJob {
  public TileRequest request;
  public final PickResult listener;
  public final Listener pickCallback;
  public final ServiceHolder cache;
  public boolean cancelled = false;

  public CachedTileJob(
      ServiceHolder cache, TileRequest request, PickResult listener, Listener pickCallback) {
    this.cache = cache;
    this.request = request;
    this.listener = listener;
    this.pickCallback = pickCallback;
  }

  @Override
  public LongId getKey() {
    return request.route.getCurrent();
  }

  @Override
  public synchronized void start() {
    if (cancelled) return;
    ServiceHolder cache = this.cache;
    TileRequest request = this.request;
    PickResult listener = this.listener;
    Listener pickCallback = this.pickCallback;
    // Registration needs both the listener and the callback, while unregister checks only the
    // listener.
    if (listener != null && pickCallback != null) {
      OverlayController routeTarget = request.route;
      // Any PickResult that is not a PickListenerRegistry fails here with a ClassCastException.
      PickListenerRegistry listeners = (PickListenerRegistry) listener;
      // Adapter routes only log a warning; the request is still registered with the cache below.
      if (routeTarget instanceof MapObjectWrapper) {
        MapsUtils.logWarning(
            LogLevel.DEFAULT,
            "Adapters can't use pick listeners.",
            '\u00be',
            PickListenerRegistry.logger);
      } else {
        LongId key = routeTarget.getCurrent();
        Objects.requireNonNull(key);
        // The entry is keyed by PickKey(0, current id), the same key that unregister and cancel
        // remove.
        listeners.listeners.put(new PickKey(0, key), pickCallback);
      }
    }
    cache.registerRequest(request);
  }

  @Override
  public synchronized void update(ConcurrencyLimiter limiter) {
    // This runs while the old request is still set, so the old route's key is the one removed.
    unregister();

    TileRequestBuilder builder = new TileRequestBuilder(this.request);
    // Only the filter changes. The seed constructor copies every other field and sets both flag
    // bits, so build passes as long as the options are non-empty.
    builder.filter = limiter;
    this.request = builder.build();

    start();
  }

  @Override
  public synchronized void unregister() {
    if (cancelled) return;
    ServiceHolder cache = this.cache;
    TileRequest request = this.request;
    LongId currentKey = request.route.getCurrent();
    TileSlot slot;
    // The slot is taken out of the secondary map under the primary map's monitor, and its route is
    // cleared only if a slot existed for the key.
    synchronized (cache.primary) {
      slot = (TileSlot) ((HashMap) cache.secondary).remove(currentKey);
      if (slot != null) {
        TileRequest slotReq = slot.request;
        slotReq.route.clearAll();
      }
    }
    if (listener != null) {
      OverlayController routeTarget = request.route;
      PickListenerRegistry listeners = (PickListenerRegistry) listener;
      if (routeTarget instanceof MapObjectWrapper) {
        MapsUtils.logWarning(
            LogLevel.DEFAULT,
            "Adapters can't use pick listeners.",
            '\u00ba',
            PickListenerRegistry.logger);
      } else {
        LongId key = routeTarget.getCurrent();
        Objects.requireNonNull(key);
        listeners.listeners.remove(new PickKey(0, key));
      }
    }
  }

  @Override
  public void cancel() {
    boolean wasCancelled;
    synchronized (this) {
      // unregister must run before the flag is set, because it returns at once when cancelled is
      // true.
      unregister();
      wasCancelled = this.cancelled;
      this.cancelled = true;
    }
    // Pausing and the listener removal run outside the monitor and only on the first cancel.
    if (!wasCancelled) {
      TileRequest request = this.request;
      request.route.pauseAll();
      if (listener != null) {
        OverlayController routeTarget = request.route;
        PickListenerRegistry listeners = (PickListenerRegistry) listener;
        if (routeTarget instanceof MapObjectWrapper) {
          MapsUtils.logWarning(
              LogLevel.DEFAULT,
              "Adapters can't use pick listeners.",
              '\u00ba',
              PickListenerRegistry.logger);
        } else {
          LongId key = routeTarget.getCurrent();
          Objects.requireNonNull(key);
          listeners.listeners.remove(new PickKey(0, key));
        }
      }
    }
  }

  @Override
  public EventHandler getFilter() {
    return this.request.filter;
  }
}
