package td0;

import java.util.Collection;

/** Collection helpers. */
public final class l_2 {
    private l_2() {}

    /** Adds the element unless it is null. */
    public static void a(Collection collection, Object element) {
        if (element != null) {
            collection.add(element);
        }
    }
}
