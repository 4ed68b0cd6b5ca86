/*
 * A single shared span that stands in where no real span exists. Its setters, end and close do
 * nothing, startChild hands back the same instance, and its getters return null, empty strings,
 * TraceFlags.EMPTY, false or -1.
 */
package app.trace;

import java.util.UUID;


/** The span that stands for "no span": it records nothing and its children are no-ops too. */
public final class NoopSpan implements Span {
    /**
     * The only instance; the private constructor keeps it that way.
     */
    public static final NoopSpan NOOP = new NoopSpan();
    private static final UUID NO_TRACE = new UUID(0L, 0L);

    private NoopSpan() {
    }

    @Override
    public void setRecording(boolean z) {
    }

    @Override
    public Span startChild(String str, TraceSnapshot traceSnapshot, SpanOptions spanOptions) {
        // Returning itself keeps every child of a no-op span a no-op too, with nothing allocated.
        return this;
    }

    @Override
    public Thread getThread() {
        return null;
    }

    @Override
    public Object getContext() {
        return null;
    }

    @Override
    public Span getParent() {
        return null;
    }

    @Override
    public UUID getTraceId() {
        return NO_TRACE;
    }

    @Override
    public String getTag() {
        return "";
    }

    @Override
    public void setStatus(int i) {
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public TraceSnapshot getSampler() {
        // The shared empty attribute set, not null.
        return TraceFlags.EMPTY;
    }

    @Override
    public long getStartTime() {
        return -1L;
    }

    @Override
    public boolean isSampled() {
        return false;
    }

    @Override
    public TraceSnapshot getSamplerContext() {
        return TraceFlags.EMPTY;
    }

    @Override
    public void end() {
    }

    @Override
    public void close() {
    }
}
