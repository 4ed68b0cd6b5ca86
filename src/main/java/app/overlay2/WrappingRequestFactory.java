/*
 * Creates tile selectors by asking the wrapped provider with the same arguments and putting each
 * result inside a CachedTileSource. Every wrapper gets the single ZoomTableManager supplied at
 * construction.
 */
package app.overlay2;

import app.core3.Holder;

import app.messages5.TileType;

import app.tiles.select.TileSelector;
import app.tiles.select.TileSelectorProvider;

import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;

import tilecache.CachedTileSource;

/**
 * Wraps the selectors of another provider in a {@link CachedTileSource}.
 */

public final class WrappingRequestFactory implements TileSelectorProvider {
  public final TileSelectorProvider tileSelectorProvider;
  public final ZoomTableManager zoomTableManager;

  public WrappingRequestFactory(TileSelectorProvider tileSelectorProvider, ZoomTableManager zoomTableManager) {
    this.tileSelectorProvider = tileSelectorProvider;
    this.zoomTableManager = zoomTableManager;
  }

  @Override
  public TileSelector createSelector(TileType type, int projectionResolution, boolean bypassSearch, Holder metricsHolder) {
    // All four arguments, the metrics holder included, are passed on unchanged. A new wrapper is
    // made on each call, so no two selectors share one.
    TileSelector source = tileSelectorProvider.createSelector(type, projectionResolution, bypassSearch, metricsHolder);
    return new CachedTileSource(source, zoomTableManager);
  }
}
