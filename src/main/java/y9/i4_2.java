package y9;

import java.util.Iterator;

/**
 * An iterator that can look at its next element without moving past it.
 */
public final class i4_2<E> implements Iterator<E> {
    private final Iterator<? extends E> source;
    private boolean peeked;
    private E peekedElement;

    i4_2(Iterator<? extends E> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return peeked || source.hasNext();
    }

    /** Returns the next element without consuming it. */
    public E a() {
        if (!peeked) {
            peekedElement = source.next();
            peeked = true;
        }
        return peekedElement;
    }

    @Override
    public E next() {
        if (!peeked) {
            return source.next();
        }
        E result = peekedElement;
        peeked = false;
        peekedElement = null;
        return result;
    }

    @Override
    public void remove() {
        if (peeked) {
            throw new IllegalStateException("Can't remove after you've peeked at next");
        }
        source.remove();
    }

}
