package tracing;

/**
 * An open trace section as a tracer hands it back; its opener ends it with
 * android.os.Trace.endSection().
 */
public final class TraceSection {
    /** The section's name as given to android.os.Trace.beginSection. */
    public final String name;

    public TraceSection(String name) {
        this.name = name;
    }
}
