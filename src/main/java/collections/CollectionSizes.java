package collections;

import java.util.Collection;

/** Sizes of iterables, for presizing the lists and maps built from them. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection; 10 (the usual initial capacity) for any other iterable, whose size isn't known without walking it. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
