package collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Static helpers on collections: argument checks, equality, sizing and last/first lookups.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Throws if {@code value} is negative; returns it otherwise. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Same as {@link #checkNonNegative}. */
    public static int checkNonnegative(int value, String name) {
        return checkNonNegative(value, name);
    }

    /** Throws if one of the first {@code count} slots of {@code array} is null; returns the array. */
    public static Object[] checkElements(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Same as {@link #equal}. */
    public static boolean equalObjects(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The elements of {@code elements} that {@code filter} matches, in iteration order. */
    public static <E> ArrayList<E> filter(Collection<E> elements, app.core3.Filter filter) {
        ArrayList<E> matched = new ArrayList<>();
        for (E element : elements) {
            if (filter.matches(element)) {
                matched.add(element);
            }
        }
        return matched;
    }

    /** Same as {@link #equal}. */
    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** True when both lists hold equal elements in the same order (null-safe). */
    public static boolean listsEqual(java.util.List<?> a, java.util.List<?> b) {
        return Objects.equals(a, b);
    }

    /** Returns {@code elements} as an Iterable, for a for-each loop. */
    public static <E> Iterable<E> asIterable(Iterable<E> elements) {
        return elements;
    }

    /** Returns an Iterable that yields what is left in {@code iterator}, once. */
    public static <E> Iterable<E> asIterable(Iterator<E> iterator) {
        return () -> iterator;
    }

    /** Same as {@link #equal}. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** True when both yield equal elements in the same order. */
    public static boolean elementsEqual(Iterable<?> a, Iterable<?> b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Collection && b instanceof Collection
                && ((Collection<?>) a).size() != ((Collection<?>) b).size()) {
            return false;
        }
        Iterator<?> left = a.iterator();
        Iterator<?> right = b.iterator();
        while (left.hasNext()) {
            if (!right.hasNext() || !Objects.equals(left.next(), right.next())) {
                return false;
            }
        }
        return !right.hasNext();
    }

    /** Same as {@link #elementsEqual}. */
    public static boolean contentEquals(Iterable<?> a, Iterable<?> b) {
        return elementsEqual(a, b);
    }

    /** Returns an empty list sized for {@code capacity} elements. */
    public static <E> ArrayList<E> newList(int capacity) {
        checkNonNegative(capacity, "initialArraySize");
        return new ArrayList<>(capacity);
    }

    /** Same as {@link #newList}. */
    public static <E> ArrayList<E> newArrayListWithCapacity(int capacity) {
        return newList(capacity);
    }

    /** Returns an empty list sized for {@code estimatedSize} elements with some room to grow. */
    public static <E> ArrayList<E> newArrayList(int estimatedSize) {
        checkNonNegative(estimatedSize, "arraySize");
        long size = 5L + estimatedSize + (estimatedSize / 10);
        return new ArrayList<>((int) Math.min(Integer.MAX_VALUE, size));
    }

    /** Returns a modifiable list of {@code elements}. */
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        ArrayList<E> list = new ArrayList<>(elements.length + 5 + elements.length / 10);
        Collections.addAll(list, elements);
        return list;
    }

    /** Returns a modifiable copy of the elements of {@code elements}. */
    public static <E> ArrayList<E> toArrayList(Iterable<? extends E> elements) {
        ArrayList<E> list = new ArrayList<>();
        for (E element : elements) {
            list.add(element);
        }
        return list;
    }

    /** Returns a modifiable list of the elements of {@code elements}. */
    public static <E> ArrayList<E> toArrayList(E[] elements) {
        return newArrayList(elements);
    }

    /** Appends what is left in {@code iterator} to {@code target}; true if it changed. */
    public static <E> boolean addAll(Collection<E> target, Iterator<? extends E> iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= target.add(iterator.next());
        }
        return changed;
    }

    /** Returns the last element of {@code elements}, which must not be empty. */
    public static <E> E last(Iterable<E> elements) {
        if (elements instanceof List) {
            List<E> list = (List<E>) elements;
            if (list.isEmpty()) {
                throw new java.util.NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator<E> iterator = elements.iterator();
        E last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    /** Same as {@link #last}. */
    public static <E> E getLast(Iterable<E> elements) {
        return last(elements);
    }

    /** Returns the elements of {@code a} that {@code b} lacks, in {@code a}'s order. */
    public static <E> ItemSet<E> difference(Set<E> a, Set<?> b) {
        LinkedHashSet<E> left = new LinkedHashSet<>(a);
        left.removeAll(b);
        return new ItemSet<>(left);
    }

    /** Loads this class (RouteRequestFactory calls it first); the tree gives it nothing else to do. */
    public static void ensureInitialized() {
    }

    /** A hash set sized to hold {@code expectedSize} elements without growing. */
    public static <E> java.util.HashSet<E> newHashSetWithCapacity(int expectedSize) {
        return new java.util.HashSet<>(Math.max(expectedSize * 4 / 3 + 1, 16));
    }
}
