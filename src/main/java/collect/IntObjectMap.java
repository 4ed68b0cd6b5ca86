package collect;

import java.util.HashMap;

/**
 * A map from int keys to objects.
 */
public final class IntObjectMap {
    private final HashMap<Integer, Object> entries = new HashMap<>();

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
}
