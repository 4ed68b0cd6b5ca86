package buffers;

import java.util.Arrays;

/**
 * A thread's reusable scratch space for building vertex data, so drawables need not allocate an
 * array for every batch they write: a growable list of ints (a tile's point vertices), emptied
 * and trimmed back to its starting capacity for reuse.
 */
public final class ScratchBuffer {
    private final int capacity;
    private int[] values;
    private int size;

    public ScratchBuffer(int capacity) {
        this.capacity = capacity;
        this.values = new int[capacity];
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(1, values.length * 2));
        }
        values[size++] = value;
    }

    public int size() {
        return size;
    }

    /** The ints written so far. */
    public int[] toArray() {
        return Arrays.copyOf(values, size);
    }

    public void clear() {
        size = 0;
    }

    /** Gives back the room grown past the starting capacity. */
    public void trim() {
        if (values.length > Math.max(size, capacity)) {
            values = Arrays.copyOf(values, Math.max(size, capacity));
        }
    }
}
