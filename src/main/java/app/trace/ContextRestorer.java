package app.trace;

/** Brings back the tracing context of a span that moves to another thread. */
public interface ContextRestorer {
    void restore(SpanData spanData);
}
