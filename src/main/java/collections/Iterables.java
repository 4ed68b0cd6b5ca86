package collections;

import java.util.Collection;

/** Size hints for iterables. */
public final class Iterables {
    private Iterables() {
    }

    /** The size of a collection, else 10 as the capacity to start a copy with. */
    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
