package collect;

import java.util.AbstractMap;
import java.util.Map;

/**
 * An unmodifiable map holding no null keys or values, iterated in insertion order.
 * {@link RegularProviderFactory} is its implementation; {@link ProviderFactory} holds the factories.
 */
public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
    public static final ImmutableMap EMPTY_MAP = new RegularProviderFactory<>(new java.util.LinkedHashMap<>());

    protected ImmutableMap() {
    }

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
