package app.navigation3;

import java.util.function.BiConsumer;

/** One dimension of an aggregated metric: its value and how it is written into the record. */
public final class KeyField {
    public final Object key;
    public final BiConsumer setter;

    public KeyField(Object key, BiConsumer setter) {
        this.key = key;
        this.setter = setter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyField && java.util.Objects.equals(key, ((KeyField) other).key)
                && setter.equals(((KeyField) other).setter);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key) * 31 + setter.hashCode();
    }
}
