/*
 * Immutable wrapper around one DefaultState whose equality, hash and text also carry a fixed 0.0f
 * part that never varies between instances.
 */
package guidance;

import collect.CollectionUtils;
import collect.DefaultState;

public final class Heading {

    public final DefaultState value;

    public Heading(DefaultState collection) {
        this.value = collection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Heading) {
            Heading other = (Heading) obj;
            // The float term compares the constant 0.0f with itself and is always true, so only
            // CollectionUtils.equal on value decides.
            return CollectionUtils.equal(this.value, other.value) && Float.floatToIntBits(0.0f) == Float.floatToIntBits(0.0f);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Float.floatToIntBits(0.0f) is 0, so the final xor leaves the hash at 1000003 times
        // (value hash xor 1000003).
        return ((1000003 * (this.value.hashCode() ^ 1000003)) ^ Float.floatToIntBits(0.0f));
    }

    @Override
    public final String toString() {
        String content = String.valueOf(value);
        StringBuilder sb = new StringBuilder(content.length() + 3 + String.valueOf(0.0f).length() + 1);

        sb.append("{");
        sb.append(content);
        sb.append(", 0.0}");
        return sb.toString();
    }
}
