package collections;

import java.util.ArrayList;
import java.util.Arrays;

/** Builds mutable lists. */
public final class ListFactory {
    private ListFactory() {}

    /** Makes a new empty mutable list (for Collectors.toCollection). */
    public static final java.util.function.Supplier ARRAY_LIST = ArrayList::new;

    /** A new ArrayList holding the elements in order. */
    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
