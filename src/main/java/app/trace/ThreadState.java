package app.trace;

/** The tracing state of one thread: the options that hold its current span. */
public final class ThreadState {
    public final SpanOptions options;

    public ThreadState(SpanOptions options) {
        this.options = options;
    }
}
