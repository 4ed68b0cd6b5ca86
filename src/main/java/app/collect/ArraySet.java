package app.collect;

/**
 * A set kept in a plain array in insertion order, read by ArrayIterator (type 2): the live elements
 * are elements[0..size).
 */
public final class ArraySet {
    public Object[] elements = new Object[0];
    public int size;

    /** Removes the element at index, shifting the later ones down; returns it. */
    public Object removeAt(int index) {
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        size--;
        elements[size] = null;
        return removed;
    }
}
