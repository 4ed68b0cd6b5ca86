package checks;

/** Checks of the values that providers hand out: a provider must not hand out null. */
public final class Heading {
    private static final String NULL_FROM_PROVIDER = "Cannot return null from a non-@Nullable @Provides method";

    private Heading() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException(NULL_FROM_PROVIDER);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return requireNonNull(value);
    }

    public static <T> T checkPresent(T value) {
        return requireNonNull(value);
    }

    public static <T> T attach(T value) {
        return requireNonNull(value);
    }

    /** The value, checked to be non-null, as the type the caller asks for. */
    public static <T> T require(Class<T> type, T value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return value;
    }
}
