package checks;

/** Null checks under the names their callers use; each fails with the checked name in its message. */
public class NullChecks extends app.core3.Preconditions {
    /** A parameter declared non-null was given null. */
    public static <T> T checkNotNullArg(String name, T value) {
        return checkParameter(name, value);
    }

    public static <T> T checkNotNullValue(String expression, T value) {
        return checkExpression(expression, value);
    }

    public static <T> T checkNotNullValue(T value) {
        return checkNotNull(value);
    }

    /** A late-initialized property was read before it was set; always throws. */
    public static void fail(String propertyName) {
        throw sanitizeStackTrace(
                new IllegalStateException("lateinit property " + propertyName + " has not been initialized"),
                NullChecks.class.getName());
    }
}
