package collections;

import java.util.ArrayList;
import java.util.Collection;

/** List helpers of the tree's repackaged collection code (only the members its callers use). */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list of first's elements followed by second's, each in its iteration order. */
    public static ArrayList concat(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first.size() + CollectionSizes.sizeOrDefault(second));
        result.addAll(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }
}
