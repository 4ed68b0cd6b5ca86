package y9;

/**
 * Base of the unmodifiable-collection builders under their short names: add one element (b) or
 * many (d); also the growth rule of the builders' arrays (e).
 */
public abstract class a2_2<E> {
    a2_2() {
    }

    /**
     * The new length for an array of oldCapacity that must hold minCapacity elements (the rule of
     * collect.ListBuilder.expandedCapacity).
     */
    public static int e(int oldCapacity, int minCapacity) {
        return collect.ListBuilder.expandedCapacity(oldCapacity, minCapacity);
    }

    /** Adds element, which must not be null. */
    public abstract a2_2<E> b(E element);

    /** Adds every element of elements, in order. */
    public a2_2<E> d(Iterable<? extends E> elements) {
        for (E element : elements) {
            b(element);
        }
        return this;
    }
}
