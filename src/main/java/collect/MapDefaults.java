/*
 * Provides the one shared empty map, backed by an insertion-ordered map that never gets entries.
 */
package collect;

import java.util.LinkedHashMap;

/**
 * The empty {@link ImmutableMap}.
 */
public final class MapDefaults<K, V> extends RegularProviderFactory<K, V> {
    public static final MapDefaults EMPTY = new MapDefaults<>();

    private MapDefaults() {
        super(new LinkedHashMap<>());
    }
}
