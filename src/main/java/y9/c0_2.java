package y9;

import collect.CollectionUtils;
import collect.ProviderFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static helpers on lists, iterators, arrays and maps.
 */
public final class c0_2 {
    private c0_2() {
    }

    /** Throws if {@code value} is negative; returns it otherwise. */
    public static int V1(int value, String name) {
        return CollectionUtils.checkNonNegative(value, name);
    }

    /** Returns the last element of a non-empty list. */
    public static <E> E r2(List<E> list) {
        return list.get(list.size() - 1);
    }

    /** Returns an iterator over {@code iterator} that can peek; one made here is returned as is. */
    @SuppressWarnings("unchecked")
    public static <E> i4_2<E> t2(Iterator<? extends E> iterator) {
        if (iterator instanceof i4_2) {
            return (i4_2<E>) iterator;
        }
        return new i4_2<>(iterator);
    }

    /** Returns a modifiable list of {@code elements}. */
    @SafeVarargs
    public static <E> ArrayList<E> z1(E... elements) {
        return CollectionUtils.newArrayList(elements);
    }

    /** Returns a modifiable list of the elements of {@code elements}. */
    public static <E> ArrayList<E> z1(Collection<? extends E> elements) {
        return new ArrayList<>(elements);
    }

    /** Returns an unmodifiable copy of {@code map}. */
    public static <K, V> s2_2<K, V> A1(Map<? extends K, ? extends V> map) {
        return ProviderFactory.copyOf(map);
    }
}
