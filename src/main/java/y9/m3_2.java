package y9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The unmodifiable map that {@link l2_2} builds (a bus subscriber's handlers by event class), in
 * the order its entries were put.
 */
public final class m3_2<K, V> extends s2_2<K, V> {
    private final Map<K, V> entries;

    m3_2(LinkedHashMap<K, V> entries) {
        this.entries = entries;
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
