/*
 * A predicate on tile types; MapConfig holds one as its filter.
 */
package app.map2;

import app.messages5.TileType;

public interface PlaceFilter {
  boolean accepts(TileType type);
}
