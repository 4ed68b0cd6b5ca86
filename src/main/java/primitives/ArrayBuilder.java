package primitives;

import java.util.Arrays;

/** Builds an array of longs (rh.he_2 copies a placement's label ids into one, then views it as an ImmutableView). */
public final class ArrayBuilder {
    private long[] values;
    private int size;

    public ArrayBuilder(int expectedSize) {
        values = new long[Math.max(expectedSize, 1)];
    }

    public ArrayBuilder add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
        return this;
    }

    public long[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
