package y9;

import java.util.Objects;

/**
 * The array-backed unmodifiable list: the first {@link #d} slots of its array. Every list the
 * factories of this and the collect package make is one of these.
 */
public class o7_2<E> extends k2_2<E> {
    /** The empty list. */
    public static final o7_2 e = new o7_2<>(new Object[0], 0);

    /** The number of elements. */
    public final int d;
    private final Object[] elements;

    protected o7_2(Object[] elements, int size) {
        this.elements = elements;
        this.d = size;
    }

    @Override
    public int size() {
        return d;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        Objects.checkIndex(index, d);
        return (E) elements[index];
    }
}
