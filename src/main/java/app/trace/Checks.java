package app.trace;

import android.os.Trace;

import java.util.ArrayList;

/**
 * The tracing context of each thread: the span that is current on it (held in the thread's
 * {@link SpanOptions}), and the checks made when spans are opened and closed.
 */
public final class Checks {
    private static final ThreadLocal<SpanOptions> OPTIONS = ThreadLocal.withInitial(SpanOptions::new);
    /** Callbacks queued on this thread until the next root span is made. */
    public static final ThreadLocal<Object> pendingCallbacks = ThreadLocal.withInitial(ArrayList::new);
    private static volatile boolean sessionActive;

    private Checks() {
    }

    /** Tracing is on while the platform's trace is being recorded. */
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static boolean isTracingEnabled() {
        return isEnabled();
    }

    public static boolean isDisabled() {
        return !isEnabled();
    }

    public static boolean isSampled(Object clock) {
        return clock != null && isEnabled();
    }

    public static boolean isSessionActive() {
        return sessionActive;
    }

    public static void setSessionActive(boolean active) {
        sessionActive = active;
    }

    /** The options of the calling thread. */
    public static SpanOptions current() {
        return OPTIONS.get();
    }

    public static SpanOptions currentOptions() {
        return OPTIONS.get();
    }

    public static SpanOptions threadOptions() {
        return OPTIONS.get();
    }

    /** The span current on the calling thread, or null; with required set, a missing span throws. */
    public static Span current(boolean required) {
        Span span = OPTIONS.get().parentSpan;
        if (span == null && required) {
            throw new IllegalStateException("No span is current on " + Thread.currentThread().getName());
        }
        return span;
    }

    public static Span create(boolean required) {
        return current(required);
    }

    public static Span startSpan(boolean required) {
        return current(required);
    }

    public static Span createSpan(boolean required) {
        return current(required);
    }

    /** Makes the span current in the options and returns the span that was current before. */
    public static Span swap(SpanOptions options, Span span) {
        Span previous = options.parentSpan;
        options.parentSpan = span;
        return previous;
    }

    public static Span traceSpan(SpanOptions options, Span span) {
        return swap(options, span);
    }

    public static void setSpan(SpanOptions options, Span span) {
        options.parentSpan = span;
    }

    /** Makes the span current on the calling thread. */
    public static Span attach(Span span) {
        return swap(OPTIONS.get(), span);
    }

    /** A span that ends while current on its thread hands that place back to its parent. */
    public static void verifyClose(Span span) {
        SpanOptions options = OPTIONS.get();
        if (options.parentSpan == span) {
            options.parentSpan = span.getParent();
        }
    }

    public static void closeSpan(Span span) {
        verifyClose(span);
    }

    /** The span's name with those of its parents, root first. */
    public static String describe(Span span) {
        StringBuilder builder = new StringBuilder();
        for (Span s = span; s != null; s = s.getParent()) {
            if (builder.length() > 0) {
                builder.insert(0, " -> ");
            }
            builder.insert(0, s.getName());
        }
        return builder.toString();
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
