package enums;

/** Positions of enum constants, and the values of enums counted from 1. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The values 1..count of an enum whose values are counted from 1, in order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The constant's position in its enum, from 0. */
    public static int ordinal(Enum<?> constant) {
        return constant.ordinal();
    }

    public static int ordinalOf(Enum<?> constant) {
        return constant.ordinal();
    }

    public static int of(Enum<?> constant) {
        return constant.ordinal();
    }
}
