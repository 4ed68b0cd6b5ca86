/*
 * Walks an int progression and stops exactly at its last reachable value. That value is computed
 * up front, so stepping never passes the bound.
 */
package gb0;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator of an int progression; c tells whether another value follows. */
public final class b_2 implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    /** Whether nextInt() has a value to give. */
    public boolean c;
    public int next;

    public b_2(int first, int last, int step) {
        this.step = step;
        // Example: first 1, last 10, step 4 gives floorMod(9,4)=1, so the final element is 9 and
        // the values are 1, 5, 9; for first 10, last 1, step -4 the final element is 2.
        this.finalElement = lastElement(first, last, step);
        this.c = step > 0 ? first <= last : first >= last;
        this.next = c ? first : last;
    }

    private static int lastElement(int first, int last, int step) {
        if (step > 0 && first < last) {
            // The long arithmetic keeps last - first from overflowing when the bounds are far
            // apart.
            return last - (int) Math.floorMod((long) last - first, (long) step);
        }
        if (step < 0 && first > last) {
            return last + (int) Math.floorMod((long) first - last, -(long) step);
        }
        return last;
    }

    public int nextInt() {
        int value = next;
        // Comparing with finalElement instead of stepping and checking last avoids overflow near
        // Integer.MAX_VALUE.
        if (value == finalElement) {
            if (!c) {
                throw new NoSuchElementException();
            }
            c = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
