/*
 * Registers a pickable layer's state with an EventDispatcher, keyed by the layer, and asks the
 * dispatcher's event bus for an update. update unregisters, rebuilds the spec around a new filter
 * and starts again. cancel unregisters, marks the job cancelled and destroys the layer once.
 */
package nav.events;

import app.messages4.Anchor;
import app.render.PickableLayer;
import app.values2.LongId;
import app.core3.Preconditions;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import labels.AnchorSource;
import collect.DefaultState;

/** Job that registers its layer with an {@link EventDispatcher}. */
public final class ResultTileJob extends TileJob {
  public TileSpec spec;
  public final EventDispatcher owner;
  public boolean cancelled = false;

  public ResultTileJob(EventDispatcher owner, TileSpec spec) {
    this.owner = owner;
    this.spec = spec;
  }

  @Override
  public LongId getKey() {
    return spec.route.boundsSource;
  }

  @Override
  public synchronized void start() {
    if (cancelled) return;
    EventDispatcher owner = this.owner;
    TileSpec spec = this.spec;
    PickableLayer request = spec.route;
    AnchorSource source = request.request.anchor;
    n0_2 point = null;
    // The anchor's point is taken only when it has one or one is pending; otherwise the state gets
    // a null point.
    if (source.hasPoint() || source.pending != null) {
      com.google.android.libraries.geo.mapcore.internal.model.c_2 wrap = source.point;
      point = wrap.a;
    }
    Anchor anchor = request.anchor;
    // Without an anchor, nothing is registered and no update is requested.
    if (anchor == null) return;
    synchronized (owner.lock) {
      // An existing entry for the layer is kept, so a repeated start does not replace its state.
      if (!owner.listeners.containsKey(request)) {
        LayerState desc =
            new LayerState(
                spec.filter,
                spec.policy,
                spec.limit,
                point,
                anchor,
                spec.options);
        owner.listeners.put(request, desc);
      }
    }
    // The update is requested after the dispatcher lock is released.
    owner.eventBus.requestUpdate();
  }

  @Override
  public synchronized void update(ConcurrencyLimiter limiter) {
    unregister();

    TileSpec spec = this.spec;
    PickableLayer request = spec.route;
    LogTag policy = spec.policy;
    int limit = spec.limit;
    DefaultState options = spec.options;
    // A missing layer, policy or options fails with IllegalStateException. By this point
    // unregister has already run, and empty options fail the check below.
    if (request == null || policy == null || options == null) throw new IllegalStateException();
    TileSpec newSpec = new TileSpec(request, limiter, policy, limit, options);
    Preconditions.check(!options.isEmpty());
    this.spec = newSpec;

    start();
  }

  @Override
  public synchronized void unregister() {
    // After cancel this is a no-op, so cancel calls it before setting the flag.
    if (cancelled) return;
    EventDispatcher owner = this.owner;
    PickableLayer request = this.spec.route;
    synchronized (owner.lock) {
      owner.listeners.remove(request);
      owner.eventBus.detachLayer(request);
    }
  }

  @Override
  public void cancel() {
    boolean wasCancelled;
    synchronized (this) {
      unregister();
      wasCancelled = this.cancelled;
      this.cancelled = true;
    }
    // The layer is destroyed outside the lock, only on the first cancel.
    if (!wasCancelled) {
      PickableLayer request = this.spec.route;
      request.onDestroy();
    }
  }

  @Override
  public EventHandler getFilter() {
    return spec.filter;
  }
}
