package loader;

import android.util.LruCache;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

/**
 * The tile request manager's memory cache of decoded tiles (cache.style.TileStorage.cache): the
 * most recently used tiles by coordinates, up to a tile count. trim() (a scale change or low
 * memory, TileRequestManager.trim) keeps the more recently used half. Every tile goes through the
 * legal-country / language check.
 */
public final class MemoryTileCache implements TileCache {
    public final LruCache<cn_2, cm_2> tiles;

    public MemoryTileCache(int maxTiles) {
        this.tiles = new LruCache<>(maxTiles);
    }

    @Override
    public cm_2 get(cn_2 coords) {
        return tiles.get(coords);
    }

    @Override
    public void put(cn_2 coords, cm_2 tile) {
        tiles.put(coords, tile);
    }

    @Override
    public void invalidate(cn_2 coords) {
        tiles.remove(coords);
    }

    @Override
    public void trim() {
        tiles.trimToSize(tiles.size() / 2);
    }

    @Override
    public void clear() {
        tiles.evictAll();
    }

    @Override
    public boolean skipsValidation(cm_2 tile) {
        return false;
    }
}
