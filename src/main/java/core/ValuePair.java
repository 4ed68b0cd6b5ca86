/*
 * Pairs two values compared by content: equals and hashCode both go through Objects, so either
 * member may be null, and two pairs match only when each position matches its counterpart in the
 * same order.
 */
package core;

import java.util.Objects;

/** An immutable pair of values. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Weighting first by 31 makes the hash order-sensitive, so ("a", "b") and ("b", "a")
        // usually land in different buckets.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
