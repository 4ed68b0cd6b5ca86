package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the ints of a closed range in order; {@link #hasNext} tells whether one is left. */
public final class IndexIterator implements Iterator<Integer> {
    private final int last;
    public boolean hasNext;
    private int next;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.hasNext = first <= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    /** The next int of the range, without boxing. */
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
