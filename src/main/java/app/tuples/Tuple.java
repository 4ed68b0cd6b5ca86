/*
 * Pairs two values so that pairs with equal parts, nulls included, compare equal and hash alike,
 * which lets them serve as map keys.
 */
package app.tuples;

import java.util.Objects;

/** An immutable pair of values. */
public final class Tuple {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        // Because the class is final, this matches Tuple itself only; a null obj also fails it.
        if (!(obj instanceof Tuple)) {
            return false;
        }
        Tuple other = (Tuple) obj;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
