package tracing;

import android.os.Trace;

/**
 * Opens named sections of the platform trace. Each call opens a section with
 * android.os.Trace.beginSection and hands back a TraceSection; the caller closes it with
 * android.os.Trace.endSection on the same thread.
 */
public final class Tracer {
    // Platform trace section names are limited to 127 characters.
    private static final int MAX_NAME_LENGTH = 127;

    private Tracer() {
    }

    public static TraceSection beginSection(String name) {
        String sectionName = name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) : name;
        Trace.beginSection(sectionName);
        TraceSection section = new TraceSection(sectionName);
        CURRENT.set(section);
        return section;
    }

    public static TraceSection begin(String name) {
        return beginSection(name);
    }

    public static TraceSection lookup(String name) {
        return beginSection(name);
    }

    /** True while the platform trace is being recorded. */
    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    /** The section most recently opened on this thread, else fallback. */
    public static Object currentSpan(Object fallback) {
        TraceSection current = CURRENT.get();
        return current != null ? current : fallback;
    }

    private static final ThreadLocal<TraceSection> CURRENT = new ThreadLocal<>();
}
