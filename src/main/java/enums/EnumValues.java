package enums;

/** Comparison and hashing of enum values held as ints (counted from 1, see {@link EnumOrdinals}). */
public final class EnumValues {
    private EnumValues() {
    }

    /** Whether two int enum values name the same constant. */
    public static boolean equal(int first, int second) {
        return first == second;
    }

    /** The hash of an int enum value: the value itself, so equal values hash alike. */
    public static int hashOf(int value) {
        return value;
    }
}
