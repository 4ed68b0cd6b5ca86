package buckets;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Values put in numbered buckets, sized for the expected count (LabelComparator's ordered
 * buckets): a value's index is the place of its bucket among the buckets in use, highest bucket
 * first, so values of one bucket share an index.
 */
public final class SizedMap {
    private final Map<Object, Integer> buckets;
    private final TreeSet<Integer> keys = new TreeSet<>(Collections.reverseOrder());

    public SizedMap(int expectedSize) {
        this.buckets = new IdentityHashMap<>(expectedSize);
    }

    /** Puts value in bucket (again: moves it). */
    public void put(int bucket, Object value) {
        Integer old = buckets.put(value, bucket);
        if (old != null && buckets.values().stream().noneMatch(old::equals)) {
            keys.remove(old);
        }
        keys.add(bucket);
    }

    /** The place of value's bucket, highest bucket first; -1 for a value put in none. */
    public int indexOf(Object value) {
        Integer bucket = buckets.get(value);
        return bucket == null ? -1 : keys.headSet(bucket).size();
    }
}
