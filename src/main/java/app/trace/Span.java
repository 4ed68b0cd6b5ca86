package app.trace;

import java.util.UUID;

import app.delegate.MultiDelegate;

public interface Span extends TraceScope {
    void setRecording(boolean z);

    Span startChild(String str, TraceSnapshot traceSnapshot, SpanOptions spanOptions);

    Thread getThread();

    MultiDelegate getContext();

    Span getParent();

    UUID getTraceId();

    String getTag();

    void setStatus(int i);

    String getName();

    TraceSnapshot getSampler();

    long getStartTime();

    boolean isSampled();

    TraceSnapshot getSamplerContext();

    void end();
}
