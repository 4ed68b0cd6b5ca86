package collections;

import java.util.Collection;

/**
 * Helpers over collections.
 */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /**
     * The valid index range of the collection, as the closed range "0..(size - 1)"
     * ("0..-1" when empty); used in messages that report an index out of bounds.
     */
    public static Object indices(Collection collection) {
        return "0.." + (collection.size() - 1);
    }
}
