/*
 * Contract for a span that is also a TraceScope: identity, parent, owning thread or context,
 * recording and status setters, child creation and end. The two sampler accessors default to each
 * other.
 */
package app.trace;

import java.util.UUID;


public interface Span extends TraceScope {
    void setRecording(boolean z);

    Span startChild(String str, TraceSnapshot traceSnapshot, SpanOptions spanOptions);

    Thread getThread();

    Object getContext();

    Span getParent();

    UUID getTraceId();

    String getTag();

    void setStatus(int i);

    String getName();

    default TraceSnapshot getSampler() {
        return getSamplerContext();
    }

    long getStartTime();

    boolean isSampled();

    default TraceSnapshot getSamplerContext() {
        return getSampler();
    }

    void end();
}
