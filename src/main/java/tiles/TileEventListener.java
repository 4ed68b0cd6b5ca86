package tiles;

/**
 * Told when a cached icon entry ({@link Config}) changes state, e.g. once its image has loaded
 * (loader.CachedResourceLoader.load(id, listener) registers it).
 */
public interface TileEventListener {
    void onEvent(Config config);
}
