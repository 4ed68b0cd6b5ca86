/*
 * Static entry points that choose how a span is recorded. When Checks.isTracingEnabled() holds, a
 * TracedSpanEndSignal wraps a Closer. Otherwise, when b_2.M() returns true, a platform trace
 * section is begun and the shared kind-0 TraceSpanEndSignal ends it. In the remaining case the
 * kind-1 noOp is returned, and its close does nothing. Callers close the returned signal to end
 * the span.
 */
package app.tracing;

import android.support.v4.media.session.b_2;

import app.adapter.ModelNode;

import app.trace.Checks;

import app.cache.CacheLabel;

public abstract class Tracer {
    public static final TraceSpanEndSignal noOp = new TraceSpanEndSignal(1);

    public static SpanEndSignal startSpan(String str) {
        if (Checks.isTracingEnabled()) {
            return createSpan(str);
        }
        if (b_2.M()) {
            TraceSpanEndSignal.beginTraceSection(str);
            return TraceSpanEndSignal.traceSignal;
        }
        return noOp;
    }

    public static SpanEndSignal startEnumSpan(String str, Enum value) {
        if (Checks.isTracingEnabled()) {
            // The span name is str followed by the constant's name, so startEnumSpan("Load",
            // Mode.FAST) gives "LoadFAST".
            return createSpan(str.concat(String.valueOf(value.name())));
        } else if (b_2.M()) {
            TraceSpanEndSignal.beginTraceSection(str.concat(String.valueOf(value.name())));
            return TraceSpanEndSignal.traceSignal;
        } else {
            return noOp;
        }
    }

    public static SpanEndSignal startKeyedSpan(String str, CacheLabel cacheLabel) {
        if (Checks.isTracingEnabled()) {
            return createSpan(str.concat(String.valueOf(cacheLabel)));
        } else if (b_2.M()) {
            TraceSpanEndSignal.beginTraceSection(str.concat(String.valueOf(cacheLabel)));
            return TraceSpanEndSignal.traceSignal;
        } else {
            return noOp;
        }
    }

    public static SpanEndSignal startObjectSpan(String str, ModelNode modelNode) {
        // Keyed nodes go through startKeyedSpan and may get a traced span. Other nodes only ever
        // get a platform section named after their simple class name, or noOp.
        if (modelNode instanceof SpanKeyed) {
            return startKeyedSpan(str, ((SpanKeyed) modelNode).getKey());
        }
        if (b_2.M()) {
            TraceSpanEndSignal.beginTraceSection(str.concat(modelNode.getClass().getSimpleName()));
            return TraceSpanEndSignal.traceSignal;
        }
        return noOp;
    }

    public static TracedSpanEndSignal createSpan(String str) {
        return new TracedSpanEndSignal(com.bumptech.glide.e_2.A(str));
    }

    /**
     * Opens a section of the platform trace while it is recorded and returns it; returns null
     * (nothing to end) otherwise.
     */
    public static TraceSection beginSection(String str) {
        return TraceSection.begin(str);
    }

    public static TraceSection begin(String str) {
        return beginSection(str);
    }

    /** A section named by {@code str} and its key, ended by close() (which does nothing while the trace is not recorded). */
    public static TraceSection begin(String str, Object key) {
        TraceSection section = beginSectionFor(str, key);
        return section != null ? section : () -> { };
    }

    public static TraceSection beginSectionFor(String str, Object key) {
        // The key is appended with String.valueOf, so ("tile", 42) gives "tile42", and a null key
        // appends "null".
        return android.os.Trace.isEnabled() ? beginSection(str.concat(String.valueOf(key))) : null;
    }
}
