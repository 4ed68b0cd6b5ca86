package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An unmodifiable set holding no nulls, iterated in the order its elements were first given.
 * {@link SetDefaults} is its implementation.
 */
public abstract class CollectionUtils2<E> extends AbstractSet<E> implements FrozenListValue<E> {
    /** The elements as a list, in order. */
    public DefaultState<E> toList() {
        return DefaultState.copyOf((java.util.Collection<E>) this);
    }

    private static final int MAX_TABLE_SIZE = 1 << 30;

    /** The number of elements, set by the implementations. */
    public int count;

    protected CollectionUtils2() {
    }

    /** Returns an iterator that refuses remove(). */
    public ItemIterator<E> unmodifiableIterator() {
        final java.util.Iterator<E> source = iterator();
        return new ItemIterator<E>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public E next() {
                return source.next();
            }
        };
    }

    /** Returns a set of the given elements, duplicates dropped. */
    @SafeVarargs
    public static <E> CollectionUtils2<E> of(E... elements) {
        return copyOf(Arrays.asList(elements));
    }

    /** Returns an unmodifiable copy of {@code elements}; a set of this class is returned as is. */
    @SuppressWarnings("unchecked")
    public static <E> CollectionUtils2<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof CollectionUtils2) {
            return (CollectionUtils2<E>) elements;
        }
        LinkedHashSet<E> distinct = new LinkedHashSet<>();
        for (E element : elements) {
            if (element == null) {
                throw new NullPointerException("null element");
            }
            distinct.add(element);
        }
        if (distinct.isEmpty()) {
            return (CollectionUtils2<E>) Defaults.EMPTY;
        }
        return new SetDefaults<>(distinct.toArray());
    }

    /** Returns an unmodifiable copy of the elements {@code elements} yields. */
    @SuppressWarnings("unchecked")
    public static <E> CollectionUtils2<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            return copyOf((Collection<? extends E>) elements);
        }
        LinkedHashSet<E> distinct = new LinkedHashSet<>();
        for (E element : elements) {
            distinct.add(element);
        }
        return copyOf(distinct);
    }

    /** Same as {@link #copyOf(Collection)}. */
    public static <E> CollectionUtils2<E> fromCollection(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    /** Same as {@link #copyOf(Collection)}. */
    public static <E> CollectionUtils2<E> toSet(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    /** Same as {@link #copyOf(Collection)}: a snapshot the caller may iterate outside a lock. */
    public static <E> CollectionUtils2<E> snapshot(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    /** Same as {@link #copyOf(Collection)}. */
    public static <E> CollectionUtils2<E> copy(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    /**
     * Returns the hash table length for {@code setSize} elements: a power of two with the load
     * kept under 0.7.
     */
    public static int tableSize(int setSize) {
        CollectionUtils.checkNonNegative(setSize, "setSize");
        if (setSize < 0x2CCCCCCC) {
            int tableSize = Integer.highestOneBit(Math.max(setSize, 2) - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }

    /** Returns the elements of this set that {@code other} lacks. */
    public CollectionUtils2<E> minus(Set<?> other) {
        LinkedHashSet<E> left = new LinkedHashSet<>(this);
        left.removeAll(other);
        return copyOf(left);
    }
}
