/*
 * Load callback that stores a loaded collection in a TileCache and calls updateTiles. It acts only
 * while the cache still holds the render state captured at construction.
 */
package tilecache;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;

import java.util.Collection;
import java.util.Objects;

public final class CacheUpdateListener implements CacheListener {
    public final v_2 expectedTile;
    public final TileCache cache;

    public CacheUpdateListener(TileCache cache, v_2 renderState) {
        this.expectedTile = renderState;
        Objects.requireNonNull(cache);
        this.cache = cache;
    }

    @Override
    public final void onTileLoaded(cn_2 tile, int status, Collection indoorTiles) {
        boolean found;
        // Ignored unless the render state is unchanged by identity, the status is 0 and a
        // collection was supplied.
        if (this.expectedTile == this.cache.renderedTile && status == 0 && indoorTiles != null) {
            synchronized (this.cache) {
                // setTiles removes keys that are no longer active, so a late result for such a key
                // is dropped instead of being stored again.
                found = this.cache.activeKeys.contains(tile);
                if (found) {
                    this.cache.tileSets.put(tile, indoorTiles);
                    this.cache.needsRebuild = true;
                }
            }
            // updateTiles runs after this lock is released; it takes the cache's lock itself in
            // short stages.
            if (found) {
                this.cache.updateTiles(this.expectedTile);
            }
        }
    }
}
