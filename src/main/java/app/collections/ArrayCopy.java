package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists made from arrays, and array copies. */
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

    /** Copies source[start] up to source[end - 1] into destination, from destinationOffset on. */
    public static void copy(int destinationOffset, int start, int end, byte[] source, byte[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
