package collect;

import java.util.Map;

/**
 * Factories of {@link ImmutableMap} maps, and the map type most callers hold.
 */
public abstract class ProviderFactory<K, V> extends y9.s2_2<K, V> {

    ProviderFactory() {
    }

    /** Returns a map of alternating keys and values: {@code of(k1, v1, k2, v2, ...)}. */
    @SuppressWarnings("unchecked")
    public static <K, V> ProviderFactory<K, V> of(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("odd number of keys and values: " + keysAndValues.length);
        }
        ActivityMap<K, V> builder = new ActivityMap<>(keysAndValues.length / 2);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            builder.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return builder.build(true);
    }

    /** Returns an unmodifiable copy of {@code map}; a map of this class is returned as is. */
    @SuppressWarnings("unchecked")
    public static <K, V> ProviderFactory<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof ProviderFactory) {
            return (ProviderFactory<K, V>) map;
        }
        ActivityMap<K, V> builder = new ActivityMap<>(map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build(true);
    }

    /** Returns a builder sized for {@code expectedSize} entries. */
    public static <K, V> ActivityMap<K, V> newBuilder(int expectedSize) {
        return new ActivityMap<>(expectedSize);
    }

    /** The entries, in insertion order, as an unmodifiable set. */
    @Override
    public abstract CollectionUtils2<Map.Entry<K, V>> entrySet();

    /** Same as {@link #copyOf} (an EnumMap's entries keep their keys' order). */
    public static <K, V> ProviderFactory<K, V> fromMap(Map<? extends K, ? extends V> map) {
        return copyOf(map);
    }

    /** Same as {@link #copyOf}. */
    public static <K, V> ProviderFactory<K, V> wrap(Map<? extends K, ? extends V> map) {
        return copyOf(map);
    }

    /** Same as {@link #newBuilder}. */
    public static <K, V> ActivityMap<K, V> builder(int expectedSize) {
        return new ActivityMap<>(expectedSize);
    }

    /** Returns the keys, in entry order, as an unmodifiable set. */
    /** The values as an unmodifiable collection (TileCache iterates its placements by them). */
    public CollectionUtils2<V> immutableValues() {
        return CollectionUtils2.copyOf(values());
    }

    public CollectionUtils2<K> keys() {
        return CollectionUtils2.copyOf(keySet());
    }
}
