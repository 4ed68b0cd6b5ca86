package enumutil;

/** Enum values as the codes their records carry. */
public final class EnumCodes {
    private EnumCodes() {
    }

    /** The code of an enum value: n >= 0 -> n + 1, else 0; range not given by the tree. */
    public static int index(int value) {
        return value >= 0 ? value + 1 : 0;
    }
}
