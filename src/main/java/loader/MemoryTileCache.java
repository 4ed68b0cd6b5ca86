package loader;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tile request manager's memory cache of decoded tiles (cache.style.TileStorage.cache): the
 * most recently used tiles by coordinates, up to a tile count (the least recently used one leaves
 * first). trim() (a scale change or low memory, TileRequestManager.trim) keeps the more recently
 * used half. Every tile goes through the legal-country / language check.
 */
public final class MemoryTileCache implements TileCache {
    public final int maxTiles;
    /** Access-ordered: iteration starts at the least recently used tile. */
    public final LinkedHashMap<cn_2, cm_2> tiles;

    public MemoryTileCache(int maxTiles) {
        this.maxTiles = maxTiles;
        this.tiles = new LinkedHashMap<cn_2, cm_2>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<cn_2, cm_2> eldest) {
                return size() > MemoryTileCache.this.maxTiles;
            }
        };
    }

    @Override
    public synchronized cm_2 get(cn_2 coords) {
        return tiles.get(coords);
    }

    @Override
    public synchronized void put(cn_2 coords, cm_2 tile) {
        tiles.put(coords, tile);
    }

    @Override
    public synchronized void invalidate(cn_2 coords) {
        tiles.remove(coords);
    }

    @Override
    public synchronized void trim() {
        int drop = tiles.size() - tiles.size() / 2;
        Iterator<cn_2> oldestFirst = tiles.keySet().iterator();
        for (int i = 0; i < drop; i++) {
            oldestFirst.next();
            oldestFirst.remove();
        }
    }

    @Override
    public synchronized void clear() {
        tiles.clear();
    }

    @Override
    public boolean skipsValidation(cm_2 tile) {
        return false;
    }
}
