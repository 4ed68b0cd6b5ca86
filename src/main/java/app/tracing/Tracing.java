package app.tracing;

import app.trace.Checks;

/** Opens sections of the platform trace; see {@link Tracer}. */
public final class Tracing {
    private Tracing() {
    }

    public static TraceSection beginSection(String name) {
        return TraceSection.begin(name);
    }

    /** Marks the tracing session of the process as started. */
    public static void start() {
        Checks.setSessionActive(true);
    }
}
