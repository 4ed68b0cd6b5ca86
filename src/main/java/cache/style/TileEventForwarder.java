/*
 * Wraps a TileEventListener. For each event it first calls b_2.C with eventId and the session's
 * name, then passes the same config to the delegate unchanged.
 */
package cache.style;

import tiles.Config;
import tiles.TileEventListener;
import labels.CacheLabel;

public final class TileEventForwarder implements TileEventListener {

  public final CacheLabel session;
  public final int eventId;
  public final TileEventListener delegate;

  public TileEventForwarder(CacheLabel session, int eventId, TileEventListener delegate) {
    this.session = session;
    this.eventId = eventId;
    this.delegate = delegate;
  }

  @Override
  public final void onEvent(Config config) {
    android.support.v4.media.session.b_2.C(eventId, session.name);

    delegate.onEvent(config);
  }
}
