package app.collect;

/** An array map used as a cache (keys to cached values), made empty with room for capacity entries. */
public final class CacheMap extends Flags {
    public CacheMap(int capacity) {
        super(capacity);
    }
}
