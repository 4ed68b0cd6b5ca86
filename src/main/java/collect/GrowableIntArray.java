package collect;

import java.util.Arrays;

/**
 * An int array that grows as values are appended; {@link #size} values are in use.
 */
public final class GrowableIntArray {
    public int[] values;
    public int size;

    public GrowableIntArray(int capacity) {
        this.values = new int[Math.max(capacity, 1)];
    }

    public GrowableIntArray() {
        this(1);
    }

    /** Appends {@code value}. */
    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, ListBuilder.expandedCapacity(values.length, size + 1));
        }
        values[size++] = value;
    }

    /** The value at {@code index} (below {@link #size}). */
    public int getInt(int index) {
        return values[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** Returns a copy of the values in use. */
    public int[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
