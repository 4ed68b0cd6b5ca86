package app.enums;

/** Helpers for enum values held as ints (0 stands for no value, the constants count from 1). */
public final class IntEnums {

    private IntEnums() {}

    public static boolean isEqual(int first, int second) {
        return first == second;
    }

    /** The constant's ordinal, the hash an enum constant of this int would give. */
    public static int hash(int value) {
        return value - 1;
    }
}
