package tilecache;

import app.level.Building;
import level.Level;

public final class UpdateCallback implements HeaderMessage {
    public final TileCache cache;
    public final Level entry;
    public final long time;

    public UpdateCallback(TileCache cache, Level level, long time) {
        this.cache = cache;
        this.entry = level;
        this.time = time;
    }

    /**
     * storeEntry discards this if the building already holds a newer stamp than time.
     */
    @Override
    public void accept(Object obj) {
        Building building = (Building) obj;
        this.cache.storeEntry(this.entry, building, this.time);
    }
}
