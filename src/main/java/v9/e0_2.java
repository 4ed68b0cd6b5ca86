package v9;

/** Throwable helpers. */
public final class e0_2 {
    public static final e0_2 a = new e0_2();

    private e0_2() {}

    /** Rethrows the throwable when it is unchecked (a RuntimeException or an Error). */
    public static void a(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }
}
