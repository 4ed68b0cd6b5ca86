/*
 * Wraps the default provider so that only the first createSelector call builds a selector, and
 * later calls return that same instance whatever their arguments.
 */
package app.tiles.select;

import app.messages5.TileType;

import app.core3.Endpoint;
import app.core3.Holder;

public final class CachedTileSelectorProvider extends DefaultTileSelectorProvider {
  public BaseTileSelector selector;

  public CachedTileSelectorProvider(Endpoint tileServer) {
    super(tileServer);
  }

  @Override
  public final synchronized TileSelector createSelector(TileType context, int size, boolean mercator, Holder zoomHint) {
    // Synchronization makes concurrent first calls still create a single selector.
    if (this.selector == null) {
      this.selector = (BaseTileSelector)super.createSelector(context, size, mercator, zoomHint);
    }
    return this.selector;
  }
}
