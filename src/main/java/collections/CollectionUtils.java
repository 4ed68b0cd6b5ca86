package collections;

/** The collection helpers of {@link app.collect.CollectionUtils}, under this package's name. */
public class CollectionUtils extends app.collect.CollectionUtils {
    /** The first element of {@code iterable}, or {@code defaultValue} when it has none. */
    public static Object firstOrDefault(Iterable iterable, Object defaultValue) {
        java.util.Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    /** An empty list sized for {@code capacity} elements (rh.he_2). */
    public static java.util.ArrayList newListWithCapacity(int capacity) {
        return new java.util.ArrayList(capacity);
    }

    /** A set safe to change from several threads (rh.he_2's entries with spline keys). */
    public static java.util.Set newConcurrentSet() {
        return java.util.concurrent.ConcurrentHashMap.newKeySet();
    }
}
