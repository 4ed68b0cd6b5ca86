package tileevents;

/**
 * Told of each result as it arrives.
 */
public interface TileEventListener {
    void onResult(Config result);
}
