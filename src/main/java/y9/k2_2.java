package y9;

import collect.DefaultState;

import java.util.Collection;

/**
 * The unmodifiable list under its short name: a {@link DefaultState} whose factories return the
 * array-backed {@link o7_2}.
 */
public abstract class k2_2<E> extends DefaultState<E> {
    /** The cursor over the empty list. */
    public static final e1_2 b = new e1_2<Object>(0, 0) {
        @Override
        protected Object get(int index) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    };

    protected k2_2() {
    }

    /** Returns an unmodifiable copy of {@code elements}. */
    public static <E> o7_2<E> g0(Collection<? extends E> elements) {
        return (o7_2<E>) DefaultState.<E>copyOf(elements);
    }

    /** Returns an unmodifiable copy of {@code elements}. */
    public static <E> o7_2<E> s0(E[] elements) {
        return (o7_2<E>) DefaultState.<E>copyOf(elements);
    }

    /** Returns an unmodifiable copy of {@code elements}. */
    public static <E> o7_2<E> s0(Collection<? extends E> elements) {
        return g0(elements);
    }

    /** Returns a one-element list. */
    public static <E> o7_2<E> H(E element) {
        return (o7_2<E>) DefaultState.of(element);
    }

    /** Returns a two-element list. */
    public static <E> o7_2<E> N(E first, E second) {
        return (o7_2<E>) DefaultState.of(first, second);
    }

    /** Returns a three-element list. */
    public static <E> o7_2<E> R(E first, E second, E third) {
        return (o7_2<E>) DefaultState.of(first, second, third);
    }

    /** Returns a list of the given elements. */
    @SafeVarargs
    public static <E> o7_2<E> W(E... elements) {
        return (o7_2<E>) DefaultState.of(elements);
    }

    /** Wraps the first {@code count} elements of {@code array}, which the caller hands over. */
    public static <E> o7_2<E> v0(int count, Object[] array) {
        return DefaultState.fromArray(count, array);
    }
}
