/*
 * Value object for a ResultTileJob registration, compared and hashed field by field, with options
 * compared element-wise through CollectionUtils. newBuilder presets a limit of 0, which also sets
 * the builder's state to 1, so only the references and options remain before build.
 */
package nav.events;

import app.render.PickableLayer;
import collect.CollectionUtils;
import collect.DefaultState;

/** Immutable description of a layer registration used by {@link ResultTileJob}. */
public final class TileSpec {
  public final PickableLayer route;
  public final EventHandler filter;
  public final LogTag policy;
  public final int limit;
  public final DefaultState options;

  public TileSpec(
      PickableLayer route,
      EventHandler filter,
      LogTag policy,
      int limit,
      DefaultState options) {
    this.route = route;
    this.filter = filter;
    this.policy = policy;
    this.limit = limit;
    this.options = options;
  }

  public static TileSpecBuilder newBuilder() {
    TileSpecBuilder b = new TileSpecBuilder();
    b.setLimit(0);
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof TileSpec) {
      TileSpec r = (TileSpec) o;
      if (this.route.equals(r.route)
          && this.filter.equals(r.filter)
          && this.policy.equals(r.policy)
          && this.limit == r.limit
          && CollectionUtils.elementsEqual(this.options, r.options)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order by XOR and multiplication by the same constant,
    // ending with one last multiplication.
    return (((((route.hashCode() ^ 1000003) * 1000003 ^ filter.hashCode()) * 1000003
                ^ policy.hashCode())
            * 1000003
            ^ limit)
        * 1000003
        ^ options.hashCode())
        * 1000003;
  }

  @Override
  public String toString() {
    // A fixed placeholder follows the options.
    return "{" + route + ", " + filter + ", " + policy + ", " + limit + ", " + options + ", "
            + "null}";
  }
}
