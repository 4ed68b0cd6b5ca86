package app.core3;

/**
 * Argument and state checks, a memoizing supplier and a toString helper factory under this
 * package's name; the work is done by {@link v9.k_2}.
 */
public final class k_2 {
    private k_2() {
    }

    /** Throws IllegalStateException unless {@code expression} holds. */
    public static void s(boolean expression) {
        v9.k_2.s(expression);
    }

    /** Throws IllegalStateException with the formatted message unless {@code expression} holds. */
    public static void w(String template, boolean expression, Object arg) {
        if (!expression) {
            throw new IllegalStateException(Preconditions.format(template, arg));
        }
    }

    /** Returns a toString helper named after the class of {@code self}. */
    public static gz.a_2 g(Object self) {
        return v9.k_2.g(self);
    }

    /** Returns a supplier that asks {@code delegate} once, on the first bg(), and keeps its answer. */
    public static a0_2 d(Endpoint delegate) {
        v9.a0_2 memo = v9.k_2.d(delegate::get);
        return memo::bg;
    }
}
