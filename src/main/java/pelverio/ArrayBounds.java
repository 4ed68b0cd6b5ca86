/*
 * Validates a from/to range against an array length, checking the order first, then the start,
 * then the end.
 */
package pelverio;

/** Checks of index ranges into arrays. */
public final class ArrayBounds {
    private ArrayBounds() {
    }

    /** Throws unless 0 <= from <= to <= arrayLength. */
    public static void checkRange(int arrayLength, int from, int to) {
        // The check order decides the exception: with length 5, from -2 and to -3, this check
        // fails first with IllegalArgumentException.
        if (from > to) {
            throw new IllegalArgumentException("range start " + from + " after its end " + to);
        }
        if (from < 0) {
            throw new ArrayIndexOutOfBoundsException("range start " + from + " below 0");
        }
        if (to > arrayLength) {
            throw new ArrayIndexOutOfBoundsException("range end " + to + " past the array's " + arrayLength + " items");
        }
    }
}
