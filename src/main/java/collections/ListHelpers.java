package collections;

import java.util.List;
import java.util.NoSuchElementException;

/** List helpers compiled Kotlin code calls. */
public final class ListHelpers {
    private ListHelpers() {}

    /** The Float elements as a float array. */
    public static float[] toFloatArray(List values) {
        float[] result = new float[values.size()];
        for (int index = 0; index < result.length; index++) {
            result[index] = ((Number) values.get(index)).floatValue();
        }
        return result;
    }

    /** The first element; NoSuchElementException when the list is empty. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The last element; NoSuchElementException when the list is empty. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
