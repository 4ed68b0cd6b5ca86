/*
 * Pairs a required LongId key with an optional ProviderFactory value, and compares, hashes and
 * prints both.
 */
package app.values2;

import java.util.Objects;

import unnamed.RuntimeUtils;

import collect.ProviderFactory;

public final class KeyedPair {
    public final LongId key;
    public final ProviderFactory value;

    public KeyedPair(LongId key, ProviderFactory value) {
        // A null key throws NullPointerException here. A null value is allowed and is handled by
        // Objects.equals and Objects.hashCode, which gives 0.
        Objects.requireNonNull(key);
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof KeyedPair) {
            KeyedPair pair = (KeyedPair) obj;
            return this.key.equals(pair.key) && Objects.equals(this.value, pair.value);
        }
        return false;
    }

    public final int hashCode() {
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Objects.hashCode(this.value);
    }

    public final String toString() {
        String key = String.valueOf(this.key);
        String value = String.valueOf(this.value);
        // The 3 counts "{" and ", ", and the +1 counts "}"; key "{7}" and value "null" give 3 + 3
        // + 4 + 1 = 11.
        int length = key.length() + 3 + value.length();
        StringBuilder builder = new StringBuilder(length + 1);
        RuntimeUtils.appendAll(builder, "{", key, ", ", value);
        return builder.append("}").toString();
    }
}
