package app.collect;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.function.Predicate;

/** A collection that cannot be changed after it is built; every mutator throws. */
public abstract class ActivityDefaults extends AbstractCollection {
    public static final Log2 EMPTY = new Log2(new Object[0], 0);
    public static final Log2 DEFAULT = EMPTY;
    public static final Log2 NONE = EMPTY;
    public static final Log2 INSTANCE = EMPTY;
    public static final Log2 DEFAULT_LIST = EMPTY;
    public static final Log2 EMPTY_LIST = EMPTY;

    public static Log2 empty() {
        return EMPTY;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /** This collection as a list, in iteration order. */
    public DefaultState asList() {
        return DefaultState.copyOf(this);
    }
}
