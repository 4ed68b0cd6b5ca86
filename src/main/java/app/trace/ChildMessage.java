package app.trace;

import java.util.UUID;

/** A span that carries the attributes it was started with and hands them to its sampler. */
public abstract class ChildMessage extends AbstractSpan {
    public final TraceSnapshot snapshot;

    public ChildMessage(String name, AbstractSpan parent, TraceSnapshot snapshot, SpanOptions spanOptions) {
        super(name, parent, spanOptions);
        this.snapshot = snapshot == null ? TraceFlags.EMPTY : snapshot;
    }

    public ChildMessage(String name, UUID traceId, String tag, TraceSnapshot snapshot, SpanOptions spanOptions) {
        super(name, traceId, tag, spanOptions);
        this.snapshot = snapshot == null ? TraceFlags.EMPTY : snapshot;
    }

    @Override
    public TraceSnapshot getSampler() {
        return snapshot;
    }
}
