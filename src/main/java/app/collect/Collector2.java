package app.collect;

import java.util.Arrays;
import java.util.Collection;

/** Collects elements, in order, into an immutable list. */
public class Collector2<E> {
    private Object[] contents;
    private int size;

    public Collector2(int initialCapacity) {
        contents = new Object[CollectionUtils.checkNonnegative(initialCapacity, "initialCapacity")];
    }

    private void ensureRoom(int more) {
        int needed = size + more;
        if (needed > contents.length) {
            contents = Arrays.copyOf(contents, Math.max(needed, contents.length + (contents.length >> 1) + 1));
        }
    }

    /** Adds the element, which must not be null. */
    public Collector2<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        ensureRoom(1);
        contents[size++] = element;
        return this;
    }

    public Collector2<E> addAll(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            ensureRoom(((Collection) elements).size());
        }
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    /** The elements added so far, as an immutable list. */
    public DefaultState build() {
        return DefaultState.fromArray(size, Arrays.copyOf(contents, size));
    }

    public DefaultState toList() {
        return build();
    }
}
