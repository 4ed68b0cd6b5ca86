package app.mapcore;

/** The style cache's disk store (diskcache.n_2): entries by kind and id, written by the cache's insert tasks. */
public interface CacheBackend {
    /** The entry's bytes, or null when it has none or it has expired. */
    byte[] read(int kind, String id);
}
