package cb0;

/**
 * The null checks and equality that compiled Kotlin code calls: e checks a parameter, d an
 * expression's value, a compares two values.
 */
public class j_2 extends app.core3.Preconditions {

    /** A parameter declared non-null was given null. */
    public static void e(String name, Object value) {
        checkParameter(name, value);
    }

    /** An expression declared non-null gave null. */
    public static void d(String expression, Object value) {
        checkExpression(expression, value);
    }

    /** A value declared non-null (a !! or a platform type) was null. */
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
