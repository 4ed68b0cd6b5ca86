package collect;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an {@link ImmutableMap}: entries are kept in the order first put; a later put of the same
 * key replaces the value unless build is asked to refuse duplicates.
 */
public class ActivityMap<K, V> {
    /** The empty list, read by callers that start from an empty state. */
    public static final DefaultState DEFAULT = ActivityDefaults.EMPTY;

    private final LinkedHashMap<K, V> entries;
    private Object duplicateKey;

    public ActivityMap(int expectedSize) {
        CollectionUtils.checkNonNegative(expectedSize, "expectedSize");
        this.entries = new LinkedHashMap<>();
    }

    public ActivityMap() {
        this(4);
    }

    /** Adds an entry; neither key nor value may be null. */
    public ActivityMap<K, V> put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in entry: " + key + "=" + value);
        }
        if (entries.put(key, value) != null && duplicateKey == null) {
            duplicateKey = key;
        }
        return this;
    }

    /** Adds every entry of {@code map}. */
    public ActivityMap<K, V> putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Returns the map of the entries put so far. With {@code throwIfDuplicateKeys} a key put twice
     * is refused; without, its last value stays.
     */
    @SuppressWarnings("unchecked")
    public RegularProviderFactory<K, V> build(boolean throwIfDuplicateKeys) {
        if (throwIfDuplicateKeys && duplicateKey != null) {
            throw new IllegalArgumentException("Multiple entries with same key: " + duplicateKey);
        }
        if (entries.isEmpty()) {
            return (RegularProviderFactory<K, V>) MapDefaults.EMPTY;
        }
        return new RegularProviderFactory<>(new LinkedHashMap<>(entries));
    }

    /** Same as {@code build(true)}. */
    public RegularProviderFactory<K, V> build() {
        return build(true);
    }
}
