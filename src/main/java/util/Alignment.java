package util;

/** Rounding of sizes up to a multiple (texture widths and heights). */
public final class Alignment {
    private Alignment() {
    }

    /** {@code value} rounded up to the next multiple of {@code alignment} (a positive number). */
    public static int align(int value, int alignment) {
        int rest = value % alignment;
        return rest == 0 ? value : value + alignment - rest;
    }
}
