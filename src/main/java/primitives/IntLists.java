package primitives;

import java.util.Collection;

/** Conversions of collections of boxed ints. */
public final class IntLists {
    private IntLists() {
    }

    /**
     * A new array of the collection's values in iteration order; each element must be a Number (a
     * null element throws NullPointerException).
     */
    public static int[] toIntArray(Collection collection) {
        Object[] boxed = collection.toArray();
        int[] values = new int[boxed.length];
        for (int i = 0; i < boxed.length; i++) {
            values[i] = ((Number) boxed[i]).intValue();
        }
        return values;
    }
}
