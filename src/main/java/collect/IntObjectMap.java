package collect;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map from int keys to objects.
 */
public final class IntObjectMap {
    private final HashMap<Integer, Object> entries;

    public IntObjectMap() {
        this.entries = new HashMap<>();
    }

    /**
     * A map sized for {@code expectedSize} entries. The tree gives no meaning to the second
     * argument (its one caller, FeatureFilterMatcher, passes 0); it is not used.
     */
    public IntObjectMap(int expectedSize, int unused) {
        this.entries = new HashMap<>(Math.max(16, (int) (expectedSize / 0.75F) + 1));
    }

    public boolean containsKey(int key) {
        return entries.containsKey(key);
    }

    /** Returns the value of {@code key}, or null when it has none. */
    public Object get(int key) {
        return entries.get(key);
    }

    /** Maps {@code key} to {@code value}, returning the value it replaced. */
    public Object put(int key, Object value) {
        return entries.put(key, value);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** The entries, keyed by their int key. */
    public Set<Map.Entry<Integer, Object>> entrySet() {
        return entries.entrySet();
    }

    /** Removes {@code key}, returning the value it had. */
    public Object remove(int key) {
        return entries.remove(key);
    }
}
