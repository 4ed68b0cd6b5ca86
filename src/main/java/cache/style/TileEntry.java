/*
 * Immutable pair of a LogTag key and an int index.
 */
package cache.style;

public final class TileEntry {
    public final int index;
    public final LogTag key;

    public TileEntry(LogTag key, int index) {
        this.key = key;
        this.index = index;
    }
}
