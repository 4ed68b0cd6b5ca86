package app.trace;

import android.os.SystemClock;
import android.os.Trace;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Opens sections of the platform trace, and moves spans between threads. A section is opened only
 * while the trace is recorded; otherwise the begin methods return null and there is nothing to end.
 */
public final class Tracer {

    public final TraceRegistry registry;
    /** Whether the spans of this trace are sampled (kept and reported). */
    public final boolean sampled;
    public final UUID traceId = UUID.randomUUID();
    public final String tag = AbstractSpan.formatTraceId(traceId);
    /** The innermost open span of the trace. */
    public final AtomicReference<SpanData> openSpans = new AtomicReference<>();
    public final Config config = new Config();
    /** Spans not kept because the trace was already at its depth limit. */
    public int overflowCount;

    public Tracer(TraceRegistry registry, boolean sampled) {
        this.registry = registry;
        this.sampled = sampled;
    }

    public long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }

    /** Limits of one trace. */
    public static final class Config {
        public int maxDepth = 64;
    }

    public static TraceSection beginSection(String name) {
        return TraceSection.begin(name);
    }

    /** Opens a section named by the prefix and the object's text. */
    public static TraceSection beginSection(String prefix, Object detail) {
        if (!Trace.isEnabled()) {
            return null;
        }
        return beginSection(prefix.concat(String.valueOf(detail)));
    }

    public static TraceSection begin(String name) {
        return beginSection(name);
    }

    /** Makes the span current on the state's thread; returns the span that was current. */
    public static Span swap(ThreadState state, Span span) {
        return Checks.swap(state.options, span);
    }
}
