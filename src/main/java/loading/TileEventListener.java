package loading;

/**
 * Told when a resource has loaded.
 */
public interface TileEventListener {
    void onLoaded(Config config);
}
