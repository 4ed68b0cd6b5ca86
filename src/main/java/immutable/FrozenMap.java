package immutable;

import java.util.LinkedHashMap;
import java.util.Map;

import y9.s2_2;
import y9.t7_2;

/** An unmodifiable map that keeps the order its entries were given in; {@link t7_2} is its implementation. */
public abstract class FrozenMap<K, V> extends s2_2<K, V> {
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
        return t7_2.copyOf(entries);
    }
}
