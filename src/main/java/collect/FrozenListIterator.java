package collect;

import java.util.ListIterator;

/**
 * A list iterator over an unmodifiable list: add, set and remove are refused.
 */
public abstract class FrozenListIterator<E> implements ListIterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
