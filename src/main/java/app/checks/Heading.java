package app.checks;

/** Checks on the values that dependency providers hand out: a provider must not give null. */
public class Heading extends app.core3.Preconditions {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Checks the value a provider is about to hand out, and returns it. */
    public static <T> T attach(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T require(T value) {
        return checkNotNull(value);
    }
}
