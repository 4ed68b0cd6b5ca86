package y9;


import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The unmodifiable map kept in an insertion-ordered hash map that nothing changes after
 * construction, under its short name: the {@link immutable.FrozenMap} that FrozenMap.copyOf makes.
 */
public class t7_2<K, V> extends immutable.FrozenMap<K, V> {
    /** The empty map. */
    @SuppressWarnings("rawtypes")
    public static final t7_2 h = new t7_2<>(new LinkedHashMap<>());

    private final Map<K, V> entries;

    t7_2(LinkedHashMap<K, V> entries) {
        this.entries = entries;
    }

    /** The map of the first count pairs of the array, which holds key, value, key, value... */
    @SuppressWarnings("unchecked")
    public static <K, V> t7_2<K, V> q(int count, Object[] keysAndValues) {
        LinkedHashMap<K, V> entries = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            K key = (K) keysAndValues[2 * i];
            V value = (V) keysAndValues[2 * i + 1];
            if (key == null || value == null) {
                throw new NullPointerException("null key or value in an unmodifiable map");
            }
            if (entries.put(key, value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return count == 0 ? (t7_2<K, V>) h : new t7_2<>(entries);
    }

    /** An unmodifiable copy of the map, in its iteration order. */
    @SuppressWarnings("unchecked")
    public static <K, V> t7_2<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof t7_2) {
            return (t7_2<K, V>) map;
        }
        return map.isEmpty() ? (t7_2<K, V>) h : new t7_2<>(new LinkedHashMap<>(map));
    }

    @Override
    public V get(Object key) {
        return key == null ? null : entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && entries.containsKey(key);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
