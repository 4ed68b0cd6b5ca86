package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/** Read helpers over iterables and lists. */
public final class Lists {
    private Lists() {
    }

    public static boolean contains(Iterable<?> iterable, Object element) {
        if (iterable instanceof Collection) {
            return ((Collection<?>) iterable).contains(element);
        }
        for (Object item : iterable) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /** A new list of the non-null elements, in order. */
    public static ArrayList filterNotNull(Iterable<?> iterable) {
        ArrayList<Object> result = new ArrayList<>();
        for (Object item : iterable) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** The first element; throws NoSuchElementException for an empty list. */
    public static Object first(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The index of the last element; -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** A new list of the elements, in iteration order. */
    public static List toList(Iterable<?> iterable) {
        ArrayList<Object> result = iterable instanceof Collection
                ? new ArrayList<>((Collection<?>) iterable) : new ArrayList<>();
        if (!(iterable instanceof Collection)) {
            for (Object item : iterable) {
                result.add(item);
            }
        }
        return result;
    }

    /** The element at {@code index}, or null when the index is out of range. */
    public static Object getOrNull(int index, List<?> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The elements paired with their positions. */
    public static IndexingIterable withIndex(Iterable<?> iterable) {
        return new IndexingIterable(iterable);
    }

    /**
     * Joins the elements' texts (each through {@code transform} when given, else toString) with
     * {@code separator}, between {@code prefix} and {@code postfix}. Bits 1 and 2 of
     * {@code defaults} ask for the default (empty) prefix and postfix.
     */
    public static String joinToString(
            Iterable<?> iterable,
            CharSequence separator,
            CharSequence prefix,
            CharSequence postfix,
            bb0.b_2 transform,
            int defaults) {
        if ((defaults & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((defaults & 4) != 0 || postfix == null) {
            postfix = "";
        }
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (Object item : iterable) {
            if (count++ > 0) {
                out.append(separator);
            }
            Object text = transform != null ? transform.invoke(item) : item;
            out.append(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
        }
        return out.append(postfix).toString();
    }
}
