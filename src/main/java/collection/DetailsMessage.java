package collection;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set copies of collections, in the collection's iteration order. */
public final class DetailsMessage {
    private DetailsMessage() {
    }

    /** A read-only copy of the elements as a set; later changes to collection do not show. */
    public static Set toSet(Collection collection) {
        return Collections.unmodifiableSet(new LinkedHashSet(collection));
    }

    /** A new modifiable copy of the elements as a set. */
    public static Set toMutableSet(Collection collection) {
        return new LinkedHashSet(collection);
    }
}
