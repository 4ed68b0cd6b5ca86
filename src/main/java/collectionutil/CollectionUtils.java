package collectionutil;

import core.ValuePair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** List helpers: pairing, the single element, and safe indexing. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Pairs the elements of both lists by position, stopping at the shorter one. */
    public static List zip(List first, List second) {
        int size = Math.min(first.size(), second.size());
        ArrayList result = new ArrayList(size);
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            result.add(new ValuePair(a.next(), b.next()));
        }
        return result;
    }

    /** The only element of the list; an empty list or one with several elements throws. */
    public static Object single(List list) {
        int size = list.size();
        if (size == 0) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        if (size != 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return list.get(0);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        if (index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
