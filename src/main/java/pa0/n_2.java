package pa0;

import java.util.Collection;

/** Iterable helpers compiled Kotlin code calls. */
public final class n_2 {
    private n_2() {}

    /** The size of a collection, else 10: the capacity to give a list built from the iterable. */
    public static int H0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
