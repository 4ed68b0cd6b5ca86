package app.collect;

import collect.ActivityDefaults;
import collect.DefaultState;

import collect.ProviderFactory;

/**
 * An unmodifiable grouping of values by key: keys in the order first put, each key's values as an
 * unmodifiable list in the order put.
 */
public final class ListGrouping {
    /** Each key's values, a {@link DefaultState}. */
    public final ProviderFactory map;

    public ListGrouping(ProviderFactory map) {
        this.map = map;
    }

    /** The values put under key, in order; the empty list for a key never put. */
    public DefaultState valuesFor(Object key) {
        DefaultState values = (DefaultState) map.get(key);
        return values == null ? ActivityDefaults.EMPTY : values;
    }
}
