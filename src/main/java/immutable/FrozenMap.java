package immutable;

import java.util.LinkedHashMap;
import java.util.Map;

import collect.ImmutableMap;

/** An unmodifiable map that keeps the order its entries were given in. */
public abstract class FrozenMap<K, V> extends ImmutableMap<K, V> {
    protected FrozenMap() {
    }

    /** An unmodifiable copy of the map, in its iteration order; null keys and values are refused. */
    public static <K, V> FrozenMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof FrozenMap) {
            @SuppressWarnings("unchecked")
            FrozenMap<K, V> frozen = (FrozenMap<K, V>) map;
            return frozen;
        }
        LinkedHashMap<K, V> entries = new LinkedHashMap<>();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException("null key or value in a frozen map");
            }
            entries.put(entry.getKey(), entry.getValue());
        }
        return new RegularFrozenMap<>(entries);
    }
}
