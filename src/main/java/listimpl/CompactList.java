/*
 * Wraps a read-only list fixed at construction: the items are copied in, get checks the index
 * itself, and toArray hands back a copy, so callers never reach the inner array. Add and set stay
 * AbstractList's, which throw UnsupportedOperationException.
 */
package listimpl;

import java.util.AbstractList;
import java.util.Arrays;

/** A fixed list over an array, its length in the public size field. */
public final class CompactList extends AbstractList {
    private final Object[] items;
    public final int size;

    public CompactList(Object... items) {
        this.items = items.clone();
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(items, size);
    }
}
