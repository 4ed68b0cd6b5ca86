package logging;

/** The logging context of the current thread. */
public class LogContext {
    /** Per-thread logging state (the context that log calls on this thread attach to). */
    public static final ThreadLocal<Object> current = new ThreadLocal<>();
}
