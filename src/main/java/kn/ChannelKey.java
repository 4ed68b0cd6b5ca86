/*
 * Wraps a non-null channel name that serves as both name and id, so equality, hashing and text all
 * depend on the name alone.
 */
package kn;

import java.util.Objects;

import app.phenotype2.EnumMappings;

public final class ChannelKey {
    public final String name;
    /** The channel id: the name, as NotificationChannelHelper reads it. */
    public final String id;

    public ChannelKey(String name) {
        this.name = Objects.requireNonNull(name);
        this.id = this.name;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return (o instanceof ChannelKey) && this.name.equals(((ChannelKey) o).name);
    }

    @Override
    public final int hashCode() {
        // Mixes the name's hash with 1000003 and a fixed 2, the same 2 that toString prints.
        return (this.name.hashCode() ^ 1000003) * 1000003 ^ 2;
    }

    @Override
    public final String toString() {
        String str = this.name;
        int length = String.valueOf(str).length() + 3 + String.valueOf(2).length();
        return EnumMappings.joinThree("{", str, ", 2}", new StringBuilder(length + 1));
    }
}
