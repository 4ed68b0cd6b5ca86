package collect;

import java.util.Iterator;

/**
 * An iterator that refuses remove().
 */
public abstract class ItemWrapper<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
