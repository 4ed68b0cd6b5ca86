/*
 * Wraps a long as an immutable value that is compared, hashed and printed by that number.
 */
package app.values2;

public final class LongId {
    public final long value;

    public LongId(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof LongId) && this.value == ((LongId) obj).value;
    }

    public final int hashCode() {
        long value = this.value;
        // XORs the high and low halves, then XORs with 1000003; value 1 gives 1 ^ 1000003 =
        // 1000002.
        return ((int) (value >>> 32 ^ value)) ^ 1000003;
    }

    public final String toString() {
        long value = this.value;
        int length = String.valueOf(value).length();
        // The +2 covers the braces, so 42 prints as "{42}" with capacity 4.
        return new StringBuilder(length + 2).append("{").append(value).append("}").toString();
    }
}
