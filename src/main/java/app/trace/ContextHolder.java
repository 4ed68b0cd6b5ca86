package app.trace;

/** Holds the tracing context that a traced object was made in. */
public abstract class ContextHolder {
    public final Object context;
    public final Object span;
    public final Object options;
    public final Object snapshot;

    protected ContextHolder(Object context, Object span, Object options, Object snapshot) {
        this.context = context;
        this.span = span;
        this.options = options;
        this.snapshot = snapshot;
    }
}
