/*
 * Static helpers for argument checks, sizing and making lists and sets, and null-safe comparison;
 * mapCapacity sizes newHashSet, and checkNonnegative guards mapCapacity and newList.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/** Small helpers for building and comparing collections. */
public class CollectionUtils {

    /**
     * Returns the value unchanged so callers can check and use it in one expression; zero passes.
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static int checkNonNegative(int value, String name) {
        return checkNonnegative(value, name);
    }

    /** A new array of length, with the component type of the given array. */
    public static Object[] createArray(int length, Object[] like) {
        // The new array has the runtime element type of like, so a String[] gives a String[] of
        // the given length, not an Object[].
        return (Object[]) java.lang.reflect.Array.newInstance(like.getClass().getComponentType(), length);
    }

    /** Throws when one of the first count elements is null; returns the array. */
    public static Object[] checkElements(int count, Object[] array) {
        // Only the first count slots are checked; a count above the array's length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** A HashMap capacity that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // Sizes 0 to 2 get one more slot (0 gives 1, 2 gives 3); a negative size is rejected here.
        if (expectedSize < 3) {
            checkNonnegative(expectedSize, "expectedSize");
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Divides by HashMap's default load factor so no resize happens: 10 gives 10 / 0.75 +
            // 1 = 14.33, cast to 14, which HashMap rounds to 16 with a threshold of 12.
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        // From 2^30 on the division would pass the largest power-of-two table, so the largest int
        // is asked for instead.
        return Integer.MAX_VALUE;
    }

    public static HashSet newSet() {
        return new HashSet();
    }

    public static HashSet newHashSet(int expectedSize) {
        return new HashSet(mapCapacity(expectedSize));
    }

    public static HashSet snapshot(Set set) {
        return new HashSet(set);
    }

    public static ArrayList newList(int capacity) {
        return new ArrayList(checkNonnegative(capacity, "initialArraySize"));
    }

    /**
     * Sized exactly to the arguments, so the first add after building grows the list.
     */
    public static ArrayList newArrayList(Object... elements) {
        ArrayList list = new ArrayList(elements.length);
        Collections.addAll(list, elements);
        return list;
    }

    /** The last element; throws when the list is empty. */
    public static Object getLast(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }

    public static Object last(List list) {
        return getLast(list);
    }

    public static Object lastElement(List list) {
        return getLast(list);
    }

    /**
     * Null-safe: two nulls are equal, and a null against a non-null is not.
     */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean listsEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Walks both in step; the lengths must match too, so [1, 2] against [1, 2, 3] is false because
     * b still has an element once a is done.
     */
    public static boolean elementsEqual(Iterable first, Iterable second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        java.util.Iterator a = first.iterator();
        java.util.Iterator b = second.iterator();
        while (a.hasNext()) {
            if (!b.hasNext() || !Objects.equals(a.next(), b.next())) {
                return false;
            }
        }
        return !b.hasNext();
    }

    /** The first element of {@code iterable} (it stays there), or {@code defaultValue} when it is empty. */
    public static Object pollFirst(Iterable iterable, Object defaultValue) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
