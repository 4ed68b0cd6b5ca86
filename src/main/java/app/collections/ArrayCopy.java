package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists made from arrays. */
public final class ArrayCopy {

    private ArrayCopy() {}

    /** A fixed-size list view of the array. */
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    /** A new list holding the array's elements, independent of the array. */
    public static List toList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
