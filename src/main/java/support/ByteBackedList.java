package support;

/** Equality and hashing of int-valued enum numbers stored as plain ints. */
public final class ByteBackedList {
    private ByteBackedList() {}

    public static boolean equalValues(int first, int second) {
        return first == second;
    }

    public static int hashValue(int value) {
        return value;
    }
}
