package cache.style;

/** A fetched tile's bytes could not be unpacked (any unpack result other than success or an I/O error). */
public final class TileUnpackException extends Exception {
    public TileUnpackException(String message) {
        super(message);
    }
}
