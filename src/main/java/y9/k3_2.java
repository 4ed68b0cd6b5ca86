package y9;

import collect.CollectionUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The unmodifiable set under its short name; {@link CollectionUtils2} sets are these.
 */
public abstract class k3_2<E> extends CollectionUtils2<E> {

    protected k3_2() {
    }

    /** Returns the set of the given elements, duplicates dropped, order kept. */
    public static <E> k3_2<E> C(E first, E second) {
        return (k3_2<E>) CollectionUtils2.of(first, second);
    }

    /** Returns the set of six elements plus {@code others}, duplicates dropped, order kept. */
    @SafeVarargs
    public static <E> k3_2<E> N(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        ArrayList<E> all = new ArrayList<>(Arrays.asList(e1, e2, e3, e4, e5, e6));
        Collections.addAll(all, others);
        return (k3_2<E>) CollectionUtils2.copyOf(all);
    }
}
