package c7;

/** An open section of Android's trace, begun by {@link SectionTracer#beginSection}; its caller ends it (Trace.endSection). */
public final class TraceSection {
    public final String name;

    TraceSection(String name) {
        this.name = name;
    }
}
