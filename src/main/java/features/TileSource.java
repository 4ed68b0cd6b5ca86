package features;

/**
 * Where a loaded tile came from, as the tile request manager counts it (per source, and for vector
 * base tiles in the TILE_SOURCE metric as {@link #code}). The constants are the ones callers name;
 * their codes are not given by the tree (assumed: in the order seen, from 1).
 */
public enum TileSource {
    NETWORK(1),
    NETWORK_UPDATE(2);

    /** The number recorded for this source. */
    public final int code;

    TileSource(int code) {
        this.code = code;
    }
}
