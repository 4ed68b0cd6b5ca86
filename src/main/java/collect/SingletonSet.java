/*
 * Holds exactly one element and refuses null with NullPointerException at construction. Size is
 * fixed at 1, contains tests with the element's equals, and hashCode is the element's own hash,
 * which agrees with the Set rule of summing element hashes.
 */
package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The unmodifiable set of one element.
 */
public final class SingletonSet<E> extends y9.k3_2<E> {
    public final E element;

    public SingletonSet(E element) {
        if (element == null) {
            throw new NullPointerException();
        }
        this.element = element;
        this.count = 1;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object object) {
        return element.equals(object);
    }

    @Override
    public Iterator<E> iterator() {
        // Each call returns a new iterator with its own done flag.
        return new Iterator<E>() {
            private boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public E next() {
                // A second next() throws, as the Iterator contract requires once hasNext is false.
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return element;
            }
        };
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
