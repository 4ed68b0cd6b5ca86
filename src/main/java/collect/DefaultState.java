package collect;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * An unmodifiable list holding no nulls. {@link ActivityDefaults} is its array-backed
 * implementation; the static factories copy their input.
 */
public abstract class DefaultState<E> extends AbstractList<E> implements FrozenList<E>, RandomAccess {
    /** The lists' factory (rh.he_2 reads it). */
    public static final collections.ListSupport FACTORY = collections.ListSupport.INSTANCE;

    /** The cursor over the empty list, under the names its callers use. */
    public static final Log2 sentinel = Log2.INSTANCE;
    public static final Log2 shared = Log2.INSTANCE;
    public static final Log2 log = Log2.INSTANCE;
    public static final Log2 LOG = Log2.INSTANCE;
    public static final Log2 INSTANCE = Log2.INSTANCE;
    public static final Log2 EMPTY_ITERATOR = Log2.INSTANCE;
    public static final Log2 DEFAULT_LOG = Log2.INSTANCE;
    public static final Log2 EMPTY = Log2.INSTANCE;

    protected DefaultState() {
    }

    /** Returns a list of the given elements, which must not be null. */
    @SafeVarargs
    public static <E> ActivityDefaults<E> of(E... elements) {
        return fromArray(elements.length, elements.clone());
    }

    /** Returns a one-element list. */
    public static <E> DefaultState<E> wrap(E element) {
        return of(element);
    }

    /** Returns a set of the given elements (duplicates dropped, order kept). */
    @SafeVarargs
    public static <E> CollectionUtils2<E> setOf(E... elements) {
        return CollectionUtils2.of(elements);
    }

    /** Returns an unmodifiable copy of {@code elements}; a list of this class is returned as is. */
    @SuppressWarnings("unchecked")
    public static <E> ActivityDefaults<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof ActivityDefaults) {
            return (ActivityDefaults<E>) elements;
        }
        Object[] array = elements.toArray();
        return fromArray(array.length, array);
    }

    /** Returns an unmodifiable copy of the elements {@code elements} yields. */
    @SuppressWarnings("unchecked")
    public static <E> ActivityDefaults<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            return copyOf((Collection<? extends E>) elements);
        }
        return copyOf(elements.iterator());
    }

    /** Returns an unmodifiable copy of what is left in {@code elements}. */
    public static <E> ActivityDefaults<E> copyOf(Iterator<? extends E> elements) {
        Collector2<E> builder = new Collector2<>(4);
        while (elements.hasNext()) {
            builder.add(elements.next());
        }
        return builder.build();
    }

    /** Returns an unmodifiable copy of {@code elements}. */
    public static <E> ActivityDefaults<E> copyOf(E[] elements) {
        return fromArray(elements.length, elements.clone());
    }

    /** Same as {@link #copyOf(Collection)}. */
    public static <E> ActivityDefaults<E> fromCollection(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    /** Same as {@link #copyOf(Collection)}. */
    public static <E> ActivityDefaults<E> fromList(List<? extends E> elements) {
        return copyOf(elements);
    }

    /** Same as {@link #copyOf(Collection)}: a snapshot the caller may iterate outside a lock. */
    public static <E> ActivityDefaults<E> toList(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    /**
     * Wraps the first {@code count} elements of {@code array} without copying; the caller hands the
     * array over. Every one of them must be non-null.
     */
    @SuppressWarnings("unchecked")
    public static <E> ActivityDefaults<E> fromArray(int count, Object[] array) {
        if (count == 0) {
            return (ActivityDefaults<E>) ActivityDefaults.EMPTY;
        }
        CollectionUtils.checkElements(count, array);
        return new ActivityDefaults<>(array, count);
    }

    /** Same as {@link #fromArray}. */
    public static <E> ActivityDefaults<E> asList(int count, Object[] array) {
        return fromArray(count, array);
    }

    /** Returns an unmodifiable set of {@code elements}, duplicates dropped, order kept. */
    public static <E> CollectionUtils2<E> toImmutable(Collection<? extends E> elements) {
        return CollectionUtils2.copyOf(elements);
    }

    /** Returns the last element of a non-empty list. */
    public static <E> E last(List<E> list) {
        return list.get(list.size() - 1);
    }

    /** Returns a builder whose first array holds {@code capacity} elements. */
    public static <E> Collector2<E> builder(int capacity) {
        return new Collector2<>(capacity);
    }

    /** Returns a builder with a small starting array. */
    public static <E> Collector2<E> builder() {
        return new Collector2<>(4);
    }

    /** Same as {@link #builder(int)}. */
    public static <E> Collector2<E> withCapacity(int capacity) {
        return builder(capacity);
    }

    @Override
    public ListCursor<E> iterator() {
        return listIterator(0);
    }

    @Override
    public ListCursor<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListCursor<E> listIterator(int index) {
        final int size = size();
        return new ListCursor<E>(size, index) {
            @Override
            protected E get(int i) {
                return DefaultState.this.get(i);
            }
        };
    }

    /** Returns an iterator that refuses changes. */
    public ListCursor<E> unmodifiableIterator() {
        return listIterator(0);
    }

    /** Returns this list, read as a plain list. */
    public DefaultState<E> asList() {
        return this;
    }

    @Override
    public ActivityDefaults<E> subList(int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException(fromIndex + ".." + toIndex + " of " + size());
        }
        Object[] array = Arrays.copyOfRange(toArray(), fromIndex, toIndex);
        return fromArray(array.length, array);
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }
}
