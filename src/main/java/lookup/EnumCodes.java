package lookup;

/**
 * Maps the numbers of three enum-typed fields that Validator checks to one-based codes, 0 meaning
 * unknown. The tree names none of their values, so every non-negative number is taken as known
 * (assumed), as for the other verifier enums.
 */
public final class EnumCodes {
    private EnumCodes() {}

    private static int oneBased(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /** The one-based code of a primary field's number, or 0 when unknown. */
    public static int primaryFromCode(int number) {
        return oneBased(number);
    }

    /** The one-based code of a secondary field's number, or 0 when unknown. */
    public static int secondaryFromCode(int number) {
        return oneBased(number);
    }

    /** The one-based code of a fallback field's number, or 0 when unknown. */
    public static int fallbackFromCode(int number) {
        return oneBased(number);
    }
}
