/*
 * Span that keeps only its identity and links: the setters and end do nothing, getStartTime
 * reports -1, and it is never sampled. Its children are DefaultSpans with it as parent.
 * TraceRegistry uses the root constructor when no current parent exists.
 */
package app.trace;

import java.util.UUID;

public final class DefaultSpan extends ChildMessage {
    /**
     * One random id per class load, shared by every root DefaultSpan that TraceRegistry creates;
     * the tag is its formatted form.
     */
    public static final UUID ROOT_TRACE_ID = UUID.randomUUID();
    public static final String ROOT_TRACE_TAG = formatTraceId(ROOT_TRACE_ID);

    public DefaultSpan(String str, UUID uuid, String str2, TraceSnapshot traceSnapshot, SpanOptions spanOptions) {
        super(str, uuid, str2, traceSnapshot, spanOptions);
    }

    public DefaultSpan(String str, AbstractSpan abstractSpan, TraceSnapshot traceSnapshot, SpanOptions spanOptions) {
        super(str, abstractSpan, traceSnapshot, spanOptions);
    }

    @Override
    public final void setRecording(boolean z) {
    }

    @Override
    public final void setStatus(int i) {
    }

    @Override
    public final long getStartTime() {
        return -1L;
    }

    @Override
    public final boolean isSampled() {
        return false;
    }

    @Override
    public final void end() {
    }

    @Override
    public final Span startChild(String str, TraceSnapshot traceSnapshot, SpanOptions spanOptions) {
        return new DefaultSpan(str, this, traceSnapshot, spanOptions);
    }

    @Override
    public final TraceSnapshot getSamplerContext() {
        return TraceFlags.EMPTY;
    }
}
