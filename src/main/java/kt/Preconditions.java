package kt;

/**
 * The Kotlin null checks under the short names compiled Kotlin code calls: e (parameter), d
 * (expression), a (equality) from cb0.j_2, plus b (a value declared non-null) and j (a lateinit
 * property read before it was set).
 */
public class Preconditions extends cb0.j_2 {

    /** A value declared non-null was null. */
    public static void b(Object value) {
        checkNotNull(value);
    }

    /** A late-initialized property was read before it was set; always throws. */
    public static void j(String propertyName) {
        checks.NullChecks.fail(propertyName);
    }
}
