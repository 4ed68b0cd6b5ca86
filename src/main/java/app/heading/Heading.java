package app.heading;

/** Small shared helpers: provider null checks and an int-enum lookup. */
public final class Heading {
    private Heading() {}

    /** The reference, which a provider method must not return as null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    /** Checks that a built component is not null, as {@link #checkNotNull} does. */
    public static <T> T verify(T reference) {
        return checkNotNull(reference);
    }

    /**
     * The one-based index of the enum value with this number, or 0 when the number is unknown. The tree
     * names none of this enum's values: every non-negative number is taken as known (assumed).
     */
    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
