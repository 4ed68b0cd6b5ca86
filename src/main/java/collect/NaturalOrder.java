/*
 * A comparator that sorts values by their own compareTo and refuses null on either side.
 */
package collect;

import java.util.Comparator;

/**
 * Orders comparable values by their natural order; null is not allowed.
 */
public final class NaturalOrder implements Comparator<Comparable> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();
    public static final NaturalOrder instance = INSTANCE;

    private NaturalOrder() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Comparable left, Comparable right) {
        // Checking both sides means a null right operand also throws, whatever the left value's
        // compareTo would do with it.
        if (left == null || right == null) {
            throw new NullPointerException();
        }
        return left.compareTo(right);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
