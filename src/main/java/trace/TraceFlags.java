package trace;

/**
 * The tracing level read when a traced section begins (bravaza.BravaZa reads it at each session start).
 * The tree gives no writer of it: it stays 0 (no extra tracing) until something sets it.
 */
public final class TraceFlags {
    public static volatile int level;

    private TraceFlags() {
    }
}
