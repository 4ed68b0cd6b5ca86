/*
 * Value object for a CachedTileJob registration, with field-by-field equality and hashing, built
 * through TileRequestBuilder. newBuilder presets a limit of 0 and both flag bits, so callers need
 * only set the references and options before build.
 */
package nav.events;

import app.messages4.Anchor;
import app.values2.OverlayController;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import collect.CollectionUtils;
import collect.DefaultState;

/** Immutable description of an overlay registration used by {@link CachedTileJob}. */
public final class TileRequest {
  public final OverlayController route;
  public final EventHandler filter;
  public final LogTag policy;
  public final int limit;
  public final DefaultState options;
  public final Anchor tag;
  public final n0_2 bounds;
  public final String label;

  public TileRequest(
      OverlayController route,
      EventHandler filter,
      LogTag policy,
      int limit,
      DefaultState options,
      Anchor tag,
      n0_2 bounds,
      String label) {
    this.route = route;
    this.filter = filter;
    this.policy = policy;
    this.limit = limit;
    this.options = options;
    this.tag = tag;
    this.bounds = bounds;
    this.label = label;
  }

  // Convenience factory.
  public static TileRequestBuilder newBuilder() {
    TileRequestBuilder b = new TileRequestBuilder();
    b.setLimit(0);
    // setLimit(0) has already set bit 0, and adding bit 1 gives flags 3, the value build requires.
    b.flags = (byte) (b.flags | 2);
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof TileRequest) {
      TileRequest r = (TileRequest) o;
      String label = r.label;
      n0_2 bounds = r.bounds;
      // Options are compared element by element through CollectionUtils. Bounds and label may be
      // null on either side, and two nulls count as equal.
      if (this.route.equals(r.route)
          && this.filter.equals(r.filter)
          && this.policy.equals(r.policy)
          && this.limit == r.limit
          && CollectionUtils.elementsEqual(this.options, r.options)
          && this.tag.equals(r.tag)) {
        n0_2 b = this.bounds;
        if (b == null ? bounds == null : b.equals(bounds)) {
          String l = this.label;
          if (l == null ? label == null : l.equals(label)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in by XOR and constant multipliers in declaration order, with a
    // null bounds or label contributing 0.
    int h =
        ((((((route.hashCode() ^ 1000003) * 1000003 ^ filter.hashCode()) * 1000003
                    ^ policy.hashCode())
                * 1000003
                ^ limit)
            * 1000003
            ^ options.hashCode())
            * 1000003
            ^ tag.hashCode());
    n0_2 b = this.bounds;
    h = h * 1000003 ^ (b == null ? 0 : b.hashCode());
    h *= -721379959;
    String l = this.label;
    h = (h ^ 0x4d5) * -721379959 ^ (l != null ? l.hashCode() : 0);
    return h;
  }

  @Override
  public String toString() {
    // Fields are listed in declaration order, with three fixed placeholders printed between bounds
    // and label.
    return "{"
        + route
        + ", "
        + filter
        + ", "
        + policy
        + ", "
        + limit
        + ", "
        + options
        + ", "
        + tag
        + ", "
        + bounds
        + ", "
        + "null"
        + ", "
        + false
        + ", "
        + "null"
        + ", "
        + label
        + "}";
  }
}
