/*
 * Builds a tile selector for a tile type, size, mercator flag and zoom hint.
 */
package app.tiles.select;

import app.messages5.TileType;

import app.core3.Holder;

public interface TileSelectorProvider {
  TileSelector createSelector(TileType tileType, int size, boolean mercator, Holder zoomHint);
}
