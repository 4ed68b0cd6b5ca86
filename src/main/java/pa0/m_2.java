package pa0;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Collection helpers that compiled Kotlin code calls (indices, listOf, index overflow). */
public final class m_2 {
    private m_2() {}

    /** The valid indices of the collection: 0..size-1 (empty for an empty collection). */
    public static gb0.c_2 A0(Collection collection) {
        return new gb0.c_2(0, collection.size() - 1, 1);
    }

    /** A fixed-size list view of the elements, or the empty list for none. */
    public static List C0(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** Thrown when a counted index passes Integer.MAX_VALUE. */
    public static void G0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
