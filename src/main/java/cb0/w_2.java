/*
 * Walks an Object array front to back through a plain Iterator; each call to e hands out a fresh
 * cursor starting at index 0.
 */
package cb0;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Kotlin's iterator over an array's elements, in index order. */
public final class w_2 {
    private w_2() {
    }

    public static Iterator e(Object[] array) {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public Object next() {
                // Past the end, next throws with the index as its message, for example "3" for a
                // three-element array.
                if (index >= array.length) {
                    throw new NoSuchElementException(Integer.toString(index));
                }
                return array[index++];
            }
        };
    }
}
