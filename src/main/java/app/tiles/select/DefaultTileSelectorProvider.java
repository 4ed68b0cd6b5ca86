/*
 * Chooses a selector for each request. Mercator requests get a ScreenTileSelector that subdivides
 * tiles by their size on screen, and the others get a FrustumTileSelector with the zoom hint.
 * Every call builds a new selector and fetches the zoom table manager from the endpoint again.
 */
package app.tiles.select;

import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;

import app.messages5.TileType;

import app.core3.Endpoint;
import app.core3.Holder;

public class DefaultTileSelectorProvider implements TileSelectorProvider {
  public final Endpoint dataSource;

  public DefaultTileSelectorProvider(Endpoint tileServer) {
    this.dataSource = tileServer;
  }

  @Override
  public TileSelector createSelector(TileType tiles, int size, boolean mercator, Holder zoomHint) {
    if (mercator) {
      return new ScreenTileSelector(tiles, size, (ZoomTableManager)this.dataSource.get());
    } else {
      Endpoint source = this.dataSource;
      ZoomTableManager zoomTables = (ZoomTableManager)source.get();
      TileType tileType = tiles;
      return new FrustumTileSelector(tileType, zoomTables, zoomHint);
    }
  }
}
