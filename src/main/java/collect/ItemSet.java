package collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * An unmodifiable view-like set over a snapshot of elements, iterated with an {@link ItemIterator}.
 */
public final class ItemSet<E> extends AbstractSet<E> {
    private final Object[] elements;

    ItemSet(Collection<E> elements) {
        this.elements = elements.toArray();
    }

    /** A set over a snapshot of {@code elements} (the decorations' popup layers' items). */
    public static <E> ItemSet<E> of(Collection<E> elements) {
        return new ItemSet<>(elements);
    }

    /** The elements as a list, in order (DecorationController.fitViewport). */
    public java.util.List<E> toList() {
        java.util.List<E> list = new java.util.ArrayList<>();
        for (Object element : elements) {
            list.add((E) element);
        }
        return list;
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public ItemIterator<E> iterator() {
        final Iterator<Object> source = java.util.Arrays.asList(elements).iterator();
        return new ItemIterator<E>() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                return (E) source.next();
            }
        };
    }
}
