package tilecache;

import app.level.Building;
import level.Level;

// Re-resolves a building whose current level still matches the given one.
public final class RemoveCallback implements HeaderMessage {
    public final TileCache cache;
    public final Level entry;

    public RemoveCallback(TileCache cache, Level level) {
        this.cache = cache;
        this.entry = level;
    }

    @Override
    public void accept(Object obj) {
        Level cached;
        TileCache cache = this.cache;
        Building building = (Building) obj;
        // Only the lookup holds the cache monitor; resolveEntry takes it itself.
        synchronized (cache) {
            cached = cache.store.get(building);
        }
        // Matches by level id. The null level then resets this building's index to -1.
        if (cached != null && cached.levelId.id.equals(this.entry.levelId.id)) {
            cache.resolveEntry(null, building);
        }
    }
}
