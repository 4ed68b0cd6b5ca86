package app.enums;

/** Ordinals of enum values held as ints, where 0 stands for no value and the constants count from 1. */
public final class EnumOrdinals {

    private EnumOrdinals() {}

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
