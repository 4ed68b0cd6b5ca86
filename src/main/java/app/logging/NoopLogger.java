package app.logging;

/** The logger that logs nothing (NavSessionManager hands it to each GuidanceController). */
public final class NoopLogger {
    public static final NoopLogger INSTANCE = new NoopLogger();

    private NoopLogger() {
    }
}
