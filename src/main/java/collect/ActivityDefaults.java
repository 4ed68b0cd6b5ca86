package collect;

import java.util.Arrays;
import java.util.Objects;

/**
 * The array-backed unmodifiable list: the first {@code size} slots of its array.
 */
public final class ActivityDefaults<E> extends y9.o7_2<E> {
    /** The empty list, under the names its callers use. */
    public static final ActivityDefaults EMPTY = new ActivityDefaults<>(new Object[0], 0);
    public static final ActivityDefaults empty = EMPTY;
    public static final ActivityDefaults DEFAULT = EMPTY;
    public static final ActivityDefaults DEFAULT_LIST = EMPTY;
    public static final ActivityDefaults INSTANCE = EMPTY;

    final transient Object[] array;
    /** The number of elements. */
    public final int count;
    public final transient int size;

    ActivityDefaults(Object[] array, int size) {
        super(array, size);
        this.array = array;
        this.count = size;
        this.size = size;
    }

    /** The elements in reverse order, as a new list. */
    public ActivityDefaults<E> reverse() {
        Object[] reversed = new Object[size];
        for (int i = 0; i < size; i++) {
            reversed[i] = array[size - 1 - i];
        }
        return new ActivityDefaults<>(reversed, size);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        Objects.checkIndex(index, size);
        return (E) array[index];
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(array, size);
    }
}
