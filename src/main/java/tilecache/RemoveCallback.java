/*
 * Looks up the building's stored level under the cache's monitor, then calls resolveEntry outside
 * that monitor.
 */
package tilecache;

import app.level.Building;
import app.level.Level2;

// Re-resolves a building whose current level still matches the given one.
public final class RemoveCallback implements Callback
 {
    public final TileCache2 cache;
    public final Level2 entry;

    public RemoveCallback(TileCache2 cache, Level2 level) {
        this.cache = cache;
        this.entry = level;
    }

    @Override
    public void accept(Object obj) {
        Level2 cached;
        TileCache2 cache = this.cache;
        Building building = (Building) obj;
        synchronized (cache) {
            cached = cache.store.get(building);
        }
        // Matches by levelId.id value, not by object identity; a building with no stored level is
        // left alone.
        if (cached != null && cached.levelId.id.equals(this.entry.levelId.id)) {
            cache.resolveEntry(null, building);
        }
    }
}
