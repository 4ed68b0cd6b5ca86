package cache.style;

import app.mapcore.TileRequestHandler;
import app.storage.cache.CacheKey;

import loader.TileCache;

/**
 * One tile type's storage for its tile request manager: the memory cache of decoded tiles, the
 * disk handler that stores and loads their bytes (it may be null), and the state of the disk
 * cache's commit (1 idle; 2 or 3 a commit asked for; 4 and 5 while app.routing.BackgroundTask
 * commits it) under this object's lock.
 */
public final class TileStorage {
    /** The disk cache this storage commits to (named in the commit's trace sections). */
    public final CacheKey key;
    public final TileCache cache;
    public final TileRequestHandler requestHandler;
    public int state = 1;

    public TileStorage(CacheKey key, TileCache cache, TileRequestHandler requestHandler) {
        this.key = key;
        this.cache = cache;
        this.requestHandler = requestHandler;
    }
}
