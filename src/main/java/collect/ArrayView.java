/*
 * Wraps an array as a List without copying it, so later writes to the array show through the list;
 * AbstractList makes add and set throw.
 */
package collect;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A fixed-size, read-only list view of an array.
 */
public final class ArrayView<E> extends AbstractList<E> implements RandomAccess {
    private final E[] array;

    public ArrayView(E[] array) {
        this.array = array;
    }

    @Override
    public E get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
