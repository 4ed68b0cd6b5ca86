package app.trace;

/** An open section of the platform trace, under this package's name: an {@link app.tracing.TraceSection}. */
public interface TraceSection extends app.tracing.TraceSection {
    /** Opens a section as {@link app.tracing.TraceSection#begin} does; null (nothing to end) while the trace is off. */
    static TraceSection begin(String name) {
        app.tracing.TraceSection section = app.tracing.TraceSection.begin(name);
        return section == null ? null : section::close;
    }
}
