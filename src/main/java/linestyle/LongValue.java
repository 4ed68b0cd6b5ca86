/*
 * Immutable boxed long with value equality, whose string form wraps the value in braces, so 42
 * prints as {42}.
 */
package linestyle;

public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LongValue) {
            if (this.value == ((LongValue) o).value) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does, then XORs in 1000003.
        return ((int) (this.value ^ (this.value >>> 32))) ^ 1000003;
    }

    public final String toString() {
        long myLong = this.value;
        String valueOf = String.valueOf(myLong);
        return new StringBuilder(valueOf.length() + 2).append("{").append(myLong).append("}").toString();
    }
}
