package y9;

import java.util.LinkedHashMap;

/**
 * Builds an {@link m3_2}: a subscriber's handlers by event class. Entries keep the order they were
 * put in; neither key nor value may be null, and a key put twice is refused when the map is built.
 */
public final class l2_2<K, V> {
    private final LinkedHashMap<K, V> entries;
    private Object duplicateKey;

    public l2_2(int expectedKeys) {
        if (expectedKeys < 0) {
            throw new IllegalArgumentException("expectedKeys cannot be negative but was: " + expectedKeys);
        }
        this.entries = new LinkedHashMap<>(Math.max(expectedKeys, 1) * 2);
    }

    /** Adds the entry {@code key -> value}; returns this builder. */
    public l2_2<K, V> j(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in entry: " + key + "=" + value);
        }
        if (entries.put(key, value) != null && duplicateKey == null) {
            duplicateKey = key;
        }
        return this;
    }

    /** The map of the entries put so far. */
    public m3_2<K, V> q() {
        if (duplicateKey != null) {
            throw new IllegalArgumentException("Multiple entries with same key: " + duplicateKey);
        }
        return new m3_2<>(new LinkedHashMap<>(entries));
    }
}
