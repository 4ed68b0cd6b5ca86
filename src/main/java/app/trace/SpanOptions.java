/*
 * Mutable options read when spans are made: AbstractSpan reads samplingContext, and TraceRegistry
 * reads parentSpan.
 */
package app.trace;


public final class SpanOptions {
    public Object samplingContext;
    public boolean recording;
    public int flags;
    public Span parentSpan;
    public Span remoteParent;
}
