/*
 * Backs an unmodifiable map with an insertion-ordered map that is handed in at construction.
 * Lookups answer a null key as absent. The entry set is built on first use from immutable copies
 * of the entries and then cached.
 */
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
        // A null key returns null without reaching the backing map, which matches containsKey's
        // false.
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

    /**
     * Stays null until entrySet() is first called; from then on, every call returns this same set.
     */
    private CollectionUtils2<Map.Entry<K, V>> entrySet;

    @Override
    public CollectionUtils2<Map.Entry<K, V>> entrySet() {
        CollectionUtils2<Map.Entry<K, V>> result = entrySet;
        if (result == null) {
            java.util.ArrayList<Map.Entry<K, V>> copies = new java.util.ArrayList<>(entries.size());
            for (Map.Entry<K, V> entry : entries.entrySet()) {
                // Each entry is copied into an immutable entry, so calling setValue on the
                // returned set cannot change the backing map.
                copies.add(new java.util.AbstractMap.SimpleImmutableEntry<>(entry));
            }
            result = entrySet = CollectionUtils2.copyOf(copies);
        }
        return result;
    }
}
