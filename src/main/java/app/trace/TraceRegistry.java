/*
 * SpanProvider that opens a span under the current parent taken from Checks.currentOptions and
 * attaches it as current.
 */
package app.trace;

import coroutines.context.i;

public final class TraceRegistry implements SpanProvider, i, ContextRestorer {
    @Override
    public TraceScope startSpan(String str, TraceSnapshot traceSnapshot, int i, int i2) {
        Span defaultSpan;
        SpanOptions spanOptionsCurrentOptions = Checks.currentOptions();
        Span span = spanOptionsCurrentOptions.parentSpan;
        if (span == null || span == NoopSpan.NOOP) {
            defaultSpan = new DefaultSpan(str, DefaultSpan.ROOT_TRACE_ID, DefaultSpan.ROOT_TRACE_TAG, traceSnapshot, spanOptionsCurrentOptions);
        } else {
            defaultSpan = span.startChild(str, traceSnapshot, spanOptionsCurrentOptions);
        }
        Checks.attach(defaultSpan);
        // With no current span, the new root's null parent equals span, so the span itself is
        // returned. With NoopSpan.NOOP current, the two differ, and the CompositeCloseable
        // reattaches NOOP on close.
        if (span == defaultSpan.getParent()) {
            return defaultSpan;
        }
        return new CompositeCloseable(defaultSpan, span);
    }

    @Override
    public void restore(SpanData spanData) {
        synchronized (spanData) {
        }
    }
}
