package app.trace;

/** Opens sections of the platform trace; see {@link Tracer}. */
public final class Tracing {
    private Tracing() {
    }

    public static TraceSection beginSection(String name) {
        return TraceSection.begin(name);
    }
}
