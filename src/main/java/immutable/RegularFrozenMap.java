package immutable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The {@link FrozenMap} kept in an insertion-ordered hash map that nothing changes. */
public final class RegularFrozenMap<K, V> extends FrozenMap<K, V> {
    @SuppressWarnings("rawtypes")
    public static final RegularFrozenMap EMPTY = new RegularFrozenMap<>(new LinkedHashMap<>());

    private final Map<K, V> entries;

    RegularFrozenMap(LinkedHashMap<K, V> entries) {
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
