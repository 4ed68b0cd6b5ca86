/*
 * Immutable wrapper for one int whose equality, hash and text all come from that value, so it can
 * serve as a hash key.
 */
package labels;

import app.maps.util.MapsUtils;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IntKey) && this.value == ((IntKey) obj).value);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant is one-to-one, so distinct values never share a hash.
        return this.value ^ 1000003;
    }

    @Override
    public final String toString() {
        return MapsUtils.concatIntWithStrings((byte) 2, this.value, "{", "}");
    }
}
