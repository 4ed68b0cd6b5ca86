package collect;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a {@link DefaultState} list: elements are appended to a growing array, which build()
 * wraps.
 */
public class Collector2<E> {
    Object[] contents;
    int size;
    private boolean shared;

    public Collector2(int capacity) {
        CollectionUtils.checkNonNegative(capacity, "initialCapacity");
        this.contents = new Object[capacity];
    }

    public Collector2() {
        this(4);
    }

    private void ensureRoom(int needed) {
        if (contents.length < needed) {
            contents = Arrays.copyOf(contents, ListBuilder.expandedCapacity(contents.length, needed));
            shared = false;
        } else if (shared) {
            contents = contents.clone();
            shared = false;
        }
    }

    /** Appends {@code element}, which must not be null. */
    public Collector2<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        ensureRoom(size + 1);
        contents[size++] = element;
        return this;
    }

    /** Appends each of {@code elements}. */
    @SafeVarargs
    public final Collector2<E> add(E... elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    /** Appends every element of {@code elements}. */
    public Collector2<E> addAll(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            ensureRoom(size + ((Collection<?>) elements).size());
        }
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    /** Returns the list of the elements appended so far; the builder may go on. */
    public ActivityDefaults<E> build() {
        shared = true;
        return DefaultState.fromArray(size, contents);
    }

    /** Same as {@link #build()}. */
    public ActivityDefaults<E> toList() {
        return build();
    }
}
