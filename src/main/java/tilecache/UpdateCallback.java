/*
 * Stores a building result against the level and time fixed at construction; FetchCallback makes
 * one per location entry, each sharing that level's counter value.
 */
package tilecache;

import app.level.Building;
import app.level.Level2;

public final class UpdateCallback implements Callback
 {
    public final TileCache2 cache;
    public final Level2 entry;
    public final long time;

    public UpdateCallback(TileCache2 cache, Level2 level, long time) {
        this.cache = cache;
        this.entry = level;
        this.time = time;
    }

    @Override
    public void accept(Object obj) {
        Building building = (Building) obj;
        this.cache.storeEntry(this.entry, building, this.time);
    }
}
