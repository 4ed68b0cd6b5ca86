package modes;

/** Served mode numbers to the style's own modes (StyleEntryTable). */
public final class ModeConversions {
    private ModeConversions() {}

    /** Mode numbers 0..2 are 1..3; 0 for any other. */
    public static int toMode(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
