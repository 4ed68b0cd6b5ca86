package app.label;

/**
 * The map's style cache loader (EnvironmentProvider's glStyleCacheLazyLoader) that the tile
 * drawables (TileDrawableFactory, GlVectorTile, where it is the style provider), the tile prepper
 * and the labelers are handed: {@link #get()} makes the style table and glyph cache
 * (cache.style.CacheManager) on first use, through the maker its owner sets, and returns that one
 * after.
 */
public class ResourceLoaderFactory {
    public java.util.function.Supplier<cache.style.CacheManager> maker;
    private cache.style.CacheManager cacheManager;

    public synchronized cache.style.CacheManager get() {
        if (cacheManager == null) {
            cacheManager = maker.get();
        }
        return cacheManager;
    }
}
