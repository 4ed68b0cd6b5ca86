package pelverio;

/** Checks of index ranges into arrays. */
public final class ArrayBounds {
    private ArrayBounds() {
    }

    /** Throws unless 0 <= from <= to <= arrayLength. */
    public static void checkRange(int arrayLength, int from, int to) {
        if (from > to) {
            throw new IllegalArgumentException("Start index (" + from + ") is greater than end index (" + to + ")");
        }
        if (from < 0) {
            throw new ArrayIndexOutOfBoundsException("Start index (" + from + ") is negative");
        }
        if (to > arrayLength) {
            throw new ArrayIndexOutOfBoundsException("End index (" + to + ") is greater than array length (" + arrayLength + ")");
        }
    }
}
