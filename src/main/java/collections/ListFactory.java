package collections;

import java.util.ArrayList;
import java.util.Arrays;

/** Builds mutable lists. */
public final class ListFactory {
    private ListFactory() {}

    /** A new ArrayList holding the elements in order. */
    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
