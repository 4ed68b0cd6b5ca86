package collections;

/** The collection helpers of {@link app.collect.CollectionUtils}, under this package's name. */
public class CollectionUtils extends app.collect.CollectionUtils {
    /** The first element of {@code iterable}, or {@code defaultValue} when it has none. */
    public static Object firstOrDefault(Iterable iterable, Object defaultValue) {
        java.util.Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
