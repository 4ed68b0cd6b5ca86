package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The {@link ImmutableMap} implementation: a private insertion-ordered hash map that nothing
 * changes after construction.
 */
public class RegularProviderFactory<K, V> extends ProviderFactory<K, V> {
    private final Map<K, V> entries;

    RegularProviderFactory(LinkedHashMap<K, V> entries) {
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
