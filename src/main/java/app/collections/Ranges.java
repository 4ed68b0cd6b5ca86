package app.collections;

import java.util.Collection;

import app.ranges.IndexRange;

/** Index ranges of collections. */
public final class Ranges {

    private Ranges() {
    }

    /** The valid indices of the collection, 0..size-1 (empty for an empty collection). */
    public static IndexRange indices(Collection collection) {
        return new IndexRange(0, collection.size() - 1);
    }
}
