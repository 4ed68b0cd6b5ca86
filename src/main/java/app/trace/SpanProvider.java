package app.trace;

/** Starts spans: makes one and makes it current on the calling thread. */
public interface SpanProvider {
    TraceScope startSpan(String name, TraceSnapshot snapshot, int clockType, int kind);
}
