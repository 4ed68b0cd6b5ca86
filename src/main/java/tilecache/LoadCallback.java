/*
 * Stores a loaded building with no level, using the time fixed when this callback was made.
 */
package tilecache;

import app.level.Building;

public final class LoadCallback implements Callback
 {
    public final TileCache2 cache;
    public final long time;

    public LoadCallback(TileCache2 cache, long time) {
        this.cache = cache;
        this.time = time;
    }

    @Override
    public void accept(Object obj) {
        Building building = (Building) obj;
        this.cache.storeEntry(null, building, this.time);
    }
}
