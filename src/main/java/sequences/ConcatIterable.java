/*
 * Joins several iterables into one sequence: each new iterator walks the sources in array order
 * and asks a source for its iterator only when the one before it is used up.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of several iterables one after the other, read afresh on each iteration. */
public final class ConcatIterable implements Iterable {
    private final Iterable[] sources;

    public ConcatIterable(Iterable[] sources) {
        this.sources = sources;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int index = 0;
            private Iterator current = null;

            @Override
            public boolean hasNext() {
                // Loops past empty sources; with sources [] and [x], the first iterator is empty,
                // so the second is opened and hasNext returns true.
                while (current == null || !current.hasNext()) {
                    if (index >= sources.length) {
                        return false;
                    }
                    current = sources[index++].iterator();
                }
                return true;
            }

            @Override
            public Object next() {
                // Calling hasNext first moves current past spent sources before reading.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }
        };
    }
}
