/*
 * Immutable pair of a long timestamp and an Optional value, with a shared EMPTY instance holding 0
 * and Optional.empty(). Equality requires both fields to match. hashCode folds the two 32-bit
 * halves of the timestamp together before mixing in the Optional.
 */
package guidance;

import java.util.Optional;

public final class OptionalTime {

    public static final OptionalTime EMPTY;
    public final long timestamp;
    public final Optional value;

    static {
        Optional optional = Optional.empty();
        EMPTY = new OptionalTime(0L, optional);
    }

    public OptionalTime(long timestamp, Optional optional) {
        this.timestamp = timestamp;
        this.value = optional;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OptionalTime) {
            OptionalTime other = (OptionalTime) obj;
            return this.timestamp == other.timestamp && this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long a = this.timestamp;
        // This is the same folding Long.hashCode does; for example, timestamp 1 gives 1 xor
        // 1000003 before the multiply.
        int hash = ((int) (a ^ a >>> 32)) ^ 1000003;
        return hash * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        String valueString = String.valueOf(this.value);
        long timestamp = this.timestamp;
        int valueLen = valueString.length();
        // For timestamp 5 and an empty value the text is {5, Optional.empty}, which is 19
        // characters and matches 14 + 3 + 1 + 1.
        StringBuilder sb = new StringBuilder((((valueLen + 3 + String.valueOf(timestamp).length()) + 1)));

        sb.append("{");
        sb.append(timestamp);
        sb.append(", ");
        sb.append(valueString);
        sb.append("}");
        return sb.toString();
    }
}
