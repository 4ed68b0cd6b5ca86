package loader;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

/**
 * The tile request manager's memory cache of decoded tiles, keyed by tile coordinates.
 */
public interface TileCache {
    /** The cached tile at these coordinates, or null. */
    cm_2 get(cn_2 coords);

    void put(cn_2 coords, cm_2 tile);

    /** Drops the tile at these coordinates, if any. */
    void invalidate(cn_2 coords);

    /** Frees memory (the map's scale changed or memory ran low). */
    void trim();

    /** Drops every cached tile. */
    void clear();

    /** Whether this tile is served without the legal-country / language check (TileRequestManager.getValidCachedTile). */
    boolean skipsValidation(cm_2 tile);
}
