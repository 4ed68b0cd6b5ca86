package app.trace;

import app.delegate.MultiDelegate;

public final class SpanOptions {
    public MultiDelegate samplingContext;
    public boolean recording;
    public int flags;
    public Span parentSpan;
    public Span remoteParent;
}
