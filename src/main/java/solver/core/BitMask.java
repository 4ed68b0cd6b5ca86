package solver.core;

/**
 * Helpers for enum values kept as ints: a value is the constant's ordinal plus one, and 0 stands
 * for null.
 */
public final class BitMask {

    private BitMask() {
    }

    /** The constant's ordinal. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /**
     * The wire number a message field stores for the value: the inverse of the tree's
     * wire-number-to-value mapping (n -> n + 1; the range is not given by the tree), so the
     * constant's ordinal; 0 (null) throws as a null enum set on a message does.
     */
    public static int encode(int value) {
        return ordinal(value);
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int toIndex(int value) {
        return ordinal(value);
    }

    public static int indexOf(int value) {
        return ordinal(value);
    }

    public static int index(int value) {
        return ordinal(value);
    }

    /** The hash code of the constant: its value. */
    public static int hash(int value) {
        return value;
    }

    public static int hashBits(int value) {
        return value;
    }

    public static int hashOf(int value) {
        return value;
    }

    /** Two values stand for the same constant. */
    public static boolean equal(int first, int second) {
        return first == second;
    }

    public static boolean is(int first, int second) {
        return first == second;
    }

    public static boolean isEqual(int first, int second) {
        return first == second;
    }

    public static boolean isSet(int first, int second) {
        return first == second;
    }

    public static boolean matches(int first, int second) {
        return first == second;
    }

    public static boolean hasFlag(int first, int second) {
        return first == second;
    }

    public static boolean sameBits(int first, int second) {
        return first == second;
    }

    public static boolean equalFlags(int first, int second) {
        return first == second;
    }

    public static boolean equalsBits(int first, int second) {
        return first == second;
    }

    public static boolean test(int first, int second) {
        return first == second;
    }

    /** The values of an enum with count constants, in order. */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
