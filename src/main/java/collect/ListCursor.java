/*
 * Walks an unmodifiable list in both directions by index, fetching each element from the
 * subclass's get. The bounds are checked once, at construction.
 */
package collect;

import java.util.NoSuchElementException;

/**
 * Index-based cursor over an unmodifiable list (positions 0..size), reading elements through
 * {@link #get(int)}.
 */
public abstract class ListCursor<E> extends FrozenListIterator<E> {
    private final int size;
    /**
     * Stays within 0..size: next() only steps while position is below size, and previous() only
     * steps while it is above 0.
     */
    private int position;

    protected ListCursor(int size, int position) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("index " + position + " not in [0, " + size + "]");
        }
        this.size = size;
        this.position = position;
    }

    /** Returns the element at {@code index}. */
    protected abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the element at the current position, then steps past it. For example, with size
        // 3 and position 2, this returns get(2) and leaves position at 3, where hasNext() is
        // false.
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first, then reads, so from position 3 this returns get(2), the same element
        // the last next() gave.
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
