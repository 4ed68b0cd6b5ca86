package app.label;

/**
 * The map's style cache loader (EnvironmentProvider's glStyleCacheLazyLoader) that the tile
 * drawables (TileDrawableFactory, GlVectorTile, where it is the style provider), the tile prepper
 * and the labelers are handed: {@link #get()} makes the style table and glyph cache
 * (cache.style.CacheManager) on first use and returns that one after.
 */
public class ResourceLoaderFactory {
    private final java.util.function.Supplier<cache.style.CacheManager> maker;
    private cache.style.CacheManager cacheManager;

    public ResourceLoaderFactory(java.util.function.Supplier<cache.style.CacheManager> maker) {
        this.maker = maker;
    }

    public synchronized cache.style.CacheManager get() {
        if (cacheManager == null) {
            cacheManager = maker.get();
        }
        return cacheManager;
    }
}
