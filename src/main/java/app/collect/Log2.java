package app.collect;

import java.util.Arrays;

/** The immutable list over an array's first size elements. */
public final class Log2 extends DefaultState {
    public static final Log2 INSTANCE = new Log2(new Object[0], 0);

    public final Object[] array;
    public final int size;

    public Log2(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(array, size, Object[].class);
    }
}
