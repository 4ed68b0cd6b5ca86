package app.collect;

import java.util.HashSet;

/**
 * The tiles a selector picked last time: a set of tile keys, compared with each new selection to
 * count changes and replaced by it.
 */
public final class TileKeySet extends HashSet {
    public TileKeySet() {
        super();
    }
}
