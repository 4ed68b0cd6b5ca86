/*
 * Declares the unmodifiable list type, whose list iterator is a read-only ListCursor, and static
 * factories that pass straight to DefaultState's copying and array-wrapping methods.
 */
package collect;

import java.util.List;

/**
 * An unmodifiable list; {@link ActivityDefaults} is its implementation.
 */
public interface FrozenList<E> extends List<E>, FrozenListValue<E> {
    FrozenListValue EMPTY = ActivityDefaults.EMPTY;
    FrozenListIterator EMPTY_ITERATOR = Log2.INSTANCE;

    @Override
    ListCursor<E> listIterator(int index);

    static <E> FrozenList<E> copyOf(java.util.Collection<? extends E> elements) {
        return DefaultState.copyOf(elements);
    }

    /**
     * The array is wrapped, not copied, and a count of zero gives back the shared empty list.
     */
    static <E> FrozenList<E> fromArray(int count, Object[] elements) {
        return DefaultState.fromArray(count, elements);
    }
}
