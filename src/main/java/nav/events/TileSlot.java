/*
 * Mutable per-request slot holding bounds, zoom, tag and a dirty flag. It takes its tag from the
 * request and fills its own bounds object, marking hasBounds, only when the request has bounds.
 */
package nav.events;

import app.messages4.Anchor;
import com.google.android.libraries.navigation.internal.pk.n0_2;

public final class TileSlot {
  public final TileRequest request;
  public final n0_2 bounds = new n0_2(0);
  public boolean hasBounds = false;
  public Float zoom;
  public Anchor tag;
  public boolean dirty;

  public TileSlot(TileRequest request) {
    this.request = request;
    n0_2 seed = request.bounds;
    if (seed != null) {
      bounds.B(seed);
      hasBounds = true;
    }
    zoom = null;
    tag = request.tag;
    dirty = false;
  }
}
