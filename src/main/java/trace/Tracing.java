package trace;

/** Whether Android's trace is recording (android.os.Trace), for callers that trace their background work only then. */
public final class Tracing {
    private Tracing() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
