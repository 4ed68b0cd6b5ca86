/*
 * Collects TileSpec fields. build fails with IllegalStateException unless setLimit was called and
 * every reference is set.
 */
package nav.events;

import app.core3.Preconditions;
import app.render.PickableLayer;
import collect.DefaultState;

import java.util.Objects;

/**
 * Builder for {@link TileSpec}. {@link #build()} requires the limit, all references and
 * non-empty options.
 */
public final class TileSpecBuilder {
  public PickableLayer route;
  public EventHandler filter;
  public LogTag policy;
  public int limit;
  public DefaultState options;
  public byte state;

  public void setLimit(int limit) {
    this.limit = limit;
    // state becomes 1 only here, so a builder that never calls setLimit cannot build.
    this.state = 1;
  }

  public void setOptions(DefaultState options) {
    this.options = Objects.requireNonNull(options);
  }

  public TileSpec build() {
    if (state != 1 || route == null || filter == null || policy == null || options == null) {
      throw new IllegalStateException();
    }
    TileSpec spec = new TileSpec(route, filter, policy, limit, options);
    // Empty options are rejected after the spec is constructed, so the check fails instead of
    // returning it.
    Preconditions.check(!spec.options.isEmpty());
    return spec;
  }
}
