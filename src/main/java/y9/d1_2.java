/*
 * Chains several iterables into one, yielding all of each part's elements before moving to the
 * next part. Each iterator tracks the index of the next part to open, the part being read and the
 * part that gave the last element, so remove reaches the right source.
 */
package y9;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The concatenation of several iterables: iterates each in turn, in the given order.
 */
public final class d1_2<E> implements Iterable<E> {
    private final Iterable<? extends E>[] parts;

    @SafeVarargs
    public d1_2(Iterable<? extends E>... parts) {
        // Cloning the varargs array keeps later changes to the caller's array from altering the
        // parts.
        this.parts = parts.clone();
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private int index;
            private Iterator<? extends E> current = java.util.Collections.emptyIterator();
            private Iterator<? extends E> last;

            @Override
            public boolean hasNext() {
                // Skips empty parts: for parts [] and [x], hasNext opens the first, finds it
                // empty, then opens the second and returns true.
                while (!current.hasNext()) {
                    if (index == parts.length) {
                        return false;
                    }
                    current = parts[index++].iterator();
                }
                return true;
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                last = current;
                return current.next();
            }

            @Override
            public void remove() {
                // remove works once after each next; a second call throws.
                if (last == null) {
                    throw new IllegalStateException();
                }
                last.remove();
                last = null;
            }
        };
    }
}
