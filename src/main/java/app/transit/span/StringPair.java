/*
 * Immutable pair of strings that may be null, with null-aware equality and hashing: two pairs are
 * equal when each field is equal or null in both.
 */
package app.transit.span;

import app.maps.util.MapsUtils;

public final class StringPair {

    public final String first;

    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return o instanceof StringPair
                && ((this.first == null) ? ((StringPair) o).first == null
                        : this.first.equals(((StringPair) o).first))
                && ((this.second == null) ? ((StringPair) o).second == null
                        : this.second.equals(((StringPair) o).second));
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, which matches equals treating two nulls as equal; the
        // multiply-then-xor scheme keeps field order significant.
        h ^= (this.first == null) ? 0 : this.first.hashCode();
        h *= 1000003;
        h ^= (this.second == null) ? 0 : this.second.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        String str = this.first;
        // second is passed before first to the formatter.
        return MapsUtils.formatSetPair(this.second, str);
    }
}
