package y9;

import collect.ActivityMap;

/** The builder of an unmodifiable map, under its short names: e() puts an entry, g() builds. */
public class o2_2<K, V> extends ActivityMap<K, V> {
    public o2_2(int expectedSize) {
        super(expectedSize);
    }

    public o2_2() {
        super();
    }

    /** Puts an entry; returns this builder. */
    public o2_2<K, V> e(K key, V value) {
        put(key, value);
        return this;
    }

    /** Builds the map; with throwIfDuplicateKeys, a key put twice fails the build. */
    public t7_2<K, V> g(boolean throwIfDuplicateKeys) {
        return t7_2.copyOf(build(throwIfDuplicateKeys));
    }
}
