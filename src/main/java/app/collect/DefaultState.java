package app.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

/** An immutable list; nulls are not allowed as elements. */
public abstract class DefaultState extends ActivityDefaults implements List, RandomAccess {
    public static final Log2 EMPTY = new Log2(new Object[0], 0);
    public static final Log2 LOG = EMPTY;
    public static final Log2 log = EMPTY;
    public static final Log2 DEFAULT_LOG = EMPTY;
    public static final Log2 SHARED = EMPTY;
    public static final Log2 shared = EMPTY;
    public static final Log2 logger = EMPTY;

    public static Log2 of(Object... elements) {
        return fromArray(elements.length, elements.clone());
    }

    public static Log2 listOf(Object... elements) {
        return of(elements);
    }

    /** The first count elements of the array, which the list takes over without copying. */
    public static Log2 fromArray(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return count == 0 ? EMPTY : new Log2(elements, count);
    }

    public static Log2 fromArray(Object[] elements) {
        return of(elements);
    }

    public static Log2 asList(int count, Object[] elements) {
        return fromArray(count, elements);
    }

    public static Log2 create(int count, Object[] elements) {
        return fromArray(count, elements);
    }

    /** The list itself when it is already immutable, else a copy. */
    public static DefaultState copyOf(Collection elements) {
        if (elements instanceof DefaultState) {
            return (DefaultState) elements;
        }
        Object[] array = elements.toArray();
        return fromArray(array.length, array);
    }

    public static DefaultState copyOf(Iterable elements) {
        if (elements instanceof Collection) {
            return copyOf((Collection) elements);
        }
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return copyOf(list);
    }

    public static DefaultState copyOf(Object[] elements) {
        return of(elements);
    }

    public static DefaultState fromList(List elements) {
        return copyOf(elements);
    }

    public static DefaultState fromCollection(Collection elements) {
        return copyOf(elements);
    }

    public static DefaultState toImmutable(Collection elements) {
        return copyOf(elements);
    }

    @Override
    public int indexOf(Object element) {
        if (element == null) {
            return -1;
        }
        for (int i = 0, n = size(); i < n; i++) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        int size = size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + size);
        }
        return new ListIterator() {
            int position = index;

            @Override
            public boolean hasNext() {
                return position < size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(position++);
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return get(--position);
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(Object element) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(Object element) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public DefaultState subList(int fromIndex, int toIndex) {
        int size = size();
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("range [" + fromIndex + ", " + toIndex + ") of size " + size);
        }
        Object[] part = new Object[toIndex - fromIndex];
        for (int i = fromIndex; i < toIndex; i++) {
            part[i - fromIndex] = get(i);
        }
        return fromArray(part.length, part);
    }

    @Override
    public DefaultState asList() {
        return this;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void sort(java.util.Comparator comparator) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        Iterator it = list.iterator();
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0, n = size(); i < n; i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return Arrays.toString(toArray());
    }
}
