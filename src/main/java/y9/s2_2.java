package y9;

import collect.ImmutableMap;
import collect.ProviderFactory;

import java.util.Map;

/**
 * The unmodifiable map under its short name; {@link ProviderFactory} maps are these.
 */
public abstract class s2_2<K, V> extends ImmutableMap<K, V> {

    protected s2_2() {
    }

    /** Returns an unmodifiable copy of {@code map}. */
    public static <K, V> s2_2<K, V> m(Map<? extends K, ? extends V> map) {
        return ProviderFactory.copyOf(map);
    }

    /** Returns the map {@code k1 -> v1, k2 -> v2}. */
    public static <K, V> s2_2<K, V> h(K k1, V v1, K k2, V v2) {
        return ProviderFactory.of(k1, v1, k2, v2);
    }

    /** Returns the one-entry map {@code key -> value}. */
    public static <K, V> t7_2<K, V> g(K key, V value) {
        return t7_2.q(1, new Object[]{key, value});
    }
}
