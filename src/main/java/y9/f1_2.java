package y9;

import app.core3.TraceFunction;

import collect.CollectionUtils2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A chainable view of an iterable: transform it lazily, then copy the result out.
 */
public final class f1_2<E> implements Iterable<E> {
    private final Iterable<E> source;

    private f1_2(Iterable<E> source) {
        this.source = source;
    }

    /** Returns a view of {@code source}; one made here is returned as is. */
    @SuppressWarnings("unchecked")
    public static <E> f1_2<E> i(Iterable<E> source) {
        if (source instanceof f1_2) {
            return (f1_2<E>) source;
        }
        return new f1_2<>(v9.k_2.z(source));
    }

    /** Returns a view whose elements are {@code function} applied to this view's, on demand. */
    public f1_2<Object> p(final TraceFunction function) {
        final Iterable<E> from = source;
        return new f1_2<>(() -> {
            final Iterator<E> iterator = from.iterator();
            return new Iterator<Object>() {
                @Override
                public boolean hasNext() {
                    return iterator.hasNext();
                }

                @Override
                public Object next() {
                    return function.apply(iterator.next());
                }
            };
        });
    }

    /** Returns an unmodifiable set of the elements, duplicates dropped, order kept. */
    public CollectionUtils2<E> r() {
        ArrayList<E> copy = new ArrayList<>();
        for (E element : source) {
            copy.add(element);
        }
        return CollectionUtils2.copyOf(copy);
    }

    @Override
    public Iterator<E> iterator() {
        return source.iterator();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        boolean first = true;
        for (E element : source) {
            if (!first) {
                out.append(", ");
            }
            first = false;
            out.append(element);
        }
        return out.append(']').toString();
    }
}
