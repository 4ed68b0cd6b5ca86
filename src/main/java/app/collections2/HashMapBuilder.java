package app.collections2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An insertion-ordered map that is filled and then sealed: after {@link #seal()} it only reads.
 * {@link #length} is the number of entries.
 */
public final class HashMapBuilder {
    private final Map<Object, Object> entries = new LinkedHashMap<>();
    public int length;
    private boolean sealed;

    /** Stores the value under the key; answers whether the key was new. */
    public boolean put(Object key, Object value) {
        checkWritable();
        boolean added = !entries.containsKey(key);
        entries.put(key, value);
        length = entries.size();
        return added;
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object remove(Object key) {
        checkWritable();
        Object removed = entries.remove(key);
        length = entries.size();
        return removed;
    }

    public Set<Object> keys() {
        return entries.keySet();
    }

    /** Makes this map read-only. */
    public void seal() {
        sealed = true;
    }

    public boolean isSealed() {
        return sealed;
    }

    private void checkWritable() {
        if (sealed) {
            throw new UnsupportedOperationException();
        }
    }
}
