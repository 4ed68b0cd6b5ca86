package enums;

/** The route header's type numbers (0 to 17, as NestedConfig's verifier admits). */
public final class HeaderTypes {
    private HeaderTypes() {
    }

    /** The type's number plus one, or 0 for a number outside the known types. */
    public static int toKnownType(int type) {
        return type >= 0 && type <= 17 ? type + 1 : 0;
    }
}
