/*
 * Immutable pair of ints with field-wise equality and hashing; OverlayStyles uses it as a (value,
 * zoom) step.
 */
package app.transit.span;

import app.maps.util.MapsUtils;

public final class IntPair {

    public final int first;

    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return o instanceof IntPair
                && this.first == ((IntPair) o).first
                && this.second == ((IntPair) o).second;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 1000003 before each xor mixes in field order, so (1, 2) and (2, 1) hash
        // differently.
        int h = 1;
        h *= 1000003;
        h ^= this.first;
        h *= 1000003;
        h ^= this.second;
        return h;
    }

    @Override
    public final String toString() {
        int i = this.first;
        // second is passed before first to the formatter.
        return MapsUtils.formatThreeParts(this.second, i, (byte) 3, "{", ", ", "}");
    }
}
