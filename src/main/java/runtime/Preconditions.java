package runtime;

/** The shared argument, state and null checks of {@link app.core3.Preconditions}, under this package's name. */
public class Preconditions extends app.core3.Preconditions {
    /** Throws naming the expression when the value it gave is null. */
    public static <T> T checkNotNullValue(String expression, T value) {
        return checkNotNullExpressionValue(expression, value);
    }
}
