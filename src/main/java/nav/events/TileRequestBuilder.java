/*
 * Mutable builder for TileRequest. build checks that the options are non-empty and resolves the
 * tag, then requires flags to equal 3 and route, filter, policy and options all to be set.
 */
package nav.events;

import app.core3.Preconditions;
import app.core3.Holder;
import app.core3.EmptyPayload;
import app.core3.IntValue;
import app.messages4.Anchor;
import app.values2.OverlayController;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import collect.DefaultState;

import java.util.Objects;

/** TileRequest builder. */
public final class TileRequestBuilder {
  public OverlayController route;
  public EventHandler filter;
  public LogTag policy;
  public int limit;
  public DefaultState options;
  public Anchor tag;
  public n0_2 bounds;
  public String label;
  public byte flags; // bit0: limit set; build() needs both bits

  public TileRequestBuilder(TileRequest seed) {
    this.route = seed.route;
    this.filter = seed.filter;
    this.policy = seed.policy;
    this.limit = seed.limit;
    this.options = seed.options;
    this.tag = seed.tag;
    this.bounds = seed.bounds;
    this.label = seed.label;
    // Both bits are set, so a request copied from a seed can be rebuilt without calling setLimit.
    this.flags = 3;
  }

  public void setLimit(int limit) {
    this.limit = limit;
    this.flags |= 1;
  }

  public void setOptions(DefaultState options) {
    // A null options argument throws at once rather than at build.
    this.options = Objects.requireNonNull(options);
  }

  public TileRequest build() {
    DefaultState v = this.options;
    if (v == null) throw new IllegalStateException();
    Preconditions.check(!v.isEmpty());

    // Without an explicit tag, the first option is used.
    Anchor memoized = this.tag;
    Holder supplier = memoized == null ? EmptyPayload.INSTANCE : new IntValue(memoized);
    v = this.options;
    if (v == null) throw new IllegalStateException();
    Anchor resolved = (Anchor) supplier.or((Anchor) v.get(0));
    Objects.requireNonNull(resolved);
    // The resolved tag is written back, so later builds keep it even if the options change.
    this.tag = resolved;

    // This check runs after the tag was resolved, so a failing build may still have changed the
    // tag.
    if (flags != 3 || route == null || filter == null || policy == null || options == null) {
      throw new IllegalStateException();
    }
    return new TileRequest(
        route, filter, policy, limit, options, resolved, bounds, label);
  }

  /**
   * A builder made here starts with flags 0. setLimit sets only bit 0, so bit 1 must come from
   * newBuilder or a direct write to flags.
   */
  public TileRequestBuilder() {}
}
