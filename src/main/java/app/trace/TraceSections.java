package app.trace;

/** Opens sections of the platform trace; see {@link Tracer}. */
public final class TraceSections {
    private TraceSections() {
    }

    public static TraceSection begin(String name) {
        return TraceSection.begin(name);
    }

    public static TraceSection beginSection(String name) {
        return TraceSection.begin(name);
    }
}
