/*
 * Inverts another comparator by handing it the two arguments swapped; equals and hashCode defer to
 * the wrapped comparator, so wrappers of equal comparators match.
 */
package collect;

import java.util.Comparator;

/**
 * The reverse of another comparator.
 */
public final class ReversedComparator<T> implements Comparator<T> {
    public final Comparator<? super T> forward;

    public ReversedComparator(Comparator<? super T> forward) {
        this.forward = forward;
    }

    @Override
    public int compare(T left, T right) {
        // Swapping the arguments, not negating the result, stays correct when forward returns
        // Integer.MIN_VALUE.
        return forward.compare(right, left);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReversedComparator && forward.equals(((ReversedComparator<?>) o).forward);
    }

    @Override
    public int hashCode() {
        return -forward.hashCode();
    }

    @Override
    public String toString() {
        return forward + ".reverse()";
    }
}
