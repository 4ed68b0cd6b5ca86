package checks;

/** The shared argument, state and null checks of {@link app.core3.Preconditions}, under this package's name. */
public class Checks extends app.core3.Preconditions {
    /** The value, or the fallback when the value is null. */
    public static Object orDefault(Object value, Object fallback) {
        return value != null ? value : fallback;
    }
}
