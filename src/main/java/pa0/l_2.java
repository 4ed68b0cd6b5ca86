package pa0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** The list and iterable helpers compiled Kotlin code calls (collection extensions). */
public final class l_2 {
    private l_2() {}

    /** The first element, or null when there is none. */
    public static Object U0(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            return list.isEmpty() ? null : list.get(0);
        }
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** A new list of the elements sorted by comparator; equal elements keep their order. */
    public static List m1(Iterable iterable, Comparator comparator) {
        ArrayList sorted;
        if (iterable instanceof Collection) {
            sorted = new ArrayList((Collection) iterable);
        } else {
            sorted = new ArrayList();
            for (Object item : iterable) {
                sorted.add(item);
            }
        }
        sorted.sort(comparator);
        return sorted;
    }

    /** A new list of the elements followed by element (Kotlin's plus). */
    public static List e1(Iterable iterable, Object element) {
        ArrayList result = iterable instanceof Collection
                ? new ArrayList(((Collection) iterable).size() + 1) : new ArrayList();
        for (Object item : iterable) {
            result.add(item);
        }
        result.add(element);
        return result;
    }

    /** The only element, or null when there are none or more than one. */
    public static Object j1(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object single = iterator.next();
        return iterator.hasNext() ? null : single;
    }
}
