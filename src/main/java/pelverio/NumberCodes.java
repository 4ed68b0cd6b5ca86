package pelverio;

/**
 * Maps an enum-typed field's number to a one-based code, 0 meaning unknown. The tree names none of
 * the enum's values, so every non-negative number is taken as known (assumed).
 */
public final class NumberCodes {
    private NumberCodes() {}

    /** The one-based code of this number, or 0 when it is unknown. */
    public static int codeFor(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
