package holder;

/**
 * Holds one of the indoor loader's caches (dispatch.ItemAdapter's building and level caches), as
 * TileCache reads them to narrow each cache to what the visible buildings name.
 */
public final class CacheHolder {
    public final Object cache;

    public CacheHolder(Object cache) {
        this.cache = cache;
    }
}
