package convert;

/** Served enum numbers to the style's own values (StyleEntryTable). */
public final class EnumConversions {
    private EnumConversions() {}

    /** Alignment numbers 0..2 are 1..3; 0 for any other. */
    public static int toAlignment(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
