package app.trace;

/** A span that may stand in for a missing root, carrying the error that tells where it was lost. */
public interface ErrorSpan extends Span {
    Exception getError();

    boolean isRecording();

    ChildSpan createChild(String name, TraceSnapshot snapshot, boolean sampled, SpanOptions spanOptions);
}
