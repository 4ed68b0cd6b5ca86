package collect;

import java.util.LinkedHashSet;

/**
 * Builds a {@link CollectionUtils2} set, keeping the first-added order; also holds the growth
 * rule of the builders' arrays.
 */
public class ListBuilder<E> {
    private final LinkedHashSet<E> items;

    public ListBuilder(int capacity) {
        CollectionUtils.checkNonNegative(capacity, "initialCapacity");
        this.items = new LinkedHashSet<>();
    }

    /**
     * Returns the new length for an array of {@code oldCapacity} that must hold {@code minCapacity}:
     * the old length when it already holds that many, else one and a half times the old one plus one,
     * at least the minimum.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    /** Adds {@code element}, which must not be null. */
    public ListBuilder<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("at index " + items.size());
        }
        items.add(element);
        return this;
    }

    /** Adds every element of {@code elements}. */
    public ListBuilder<E> addAll(Iterable<? extends E> elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    /** Returns the set of the elements added so far. */
    public CollectionUtils2<E> build() {
        return CollectionUtils2.copyOf(items);
    }
}
