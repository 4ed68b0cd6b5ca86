package cache.style;

import events.Config;
import tiles.TileEventListener;
import labels.CacheLabel;

/**
 * Records the event against the session before passing it on.
 */
public final class TileEventForwarder implements TileEventListener {

  public final CacheLabel session;
  public final int eventId;
  public final RouteStore delegate;

  public TileEventForwarder(CacheLabel session, int eventId, RouteStore delegate) {
    this.session = session;
    this.eventId = eventId;
    this.delegate = delegate;
  }

  @Override
  public final void onEvent(Config config) {
    // Runs before the delegate sees the event. Keep this order.
    android.support.v4.media.session.b_2.C(eventId, session.value);

    delegate.accept(config);
  }
}
