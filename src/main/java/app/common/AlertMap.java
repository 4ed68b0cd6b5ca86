package app.common;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A map of pending alerts keyed by alert class, over the map it is given (the alert manager hands
 * it a LinkedHashMap, so iteration follows insertion order). All operations write through to that
 * map.
 */
public final class AlertMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    public AlertMap(Map entries) {
        this.entries = entries;
    }

    /** Stores the alert under its key, replacing a pending one of the same key. */
    public Object putEntry(Object key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public Collection<Object> values() {
        return entries.values();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
