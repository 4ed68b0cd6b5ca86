package app.trace;

import java.lang.reflect.Method;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;

/**
 * Ends a span: close() ends it (unless register() handed it to a future) and makes its parent
 * current again on the calling thread.
 */
public final class Closer implements Session {
    /** The span this closer ends on close, until a future takes it over. */
    public Span primary;
    /** The span a registered future ends. */
    public Span secondary;
    public final boolean isRoot;

    public Closer(Span span, boolean isRoot) {
        this.primary = span;
        this.isRoot = isRoot;
    }

    /**
     * Starts a span named name and makes it current on the calling thread: a child of the current
     * span, or the root of a new trace when none is current. Closing the returned Closer ends it
     * and makes the parent current again. A root that is not sampled still marks the tracing
     * session active when flag is set.
     */
    public static Closer start(String name, TraceSnapshot attributes, boolean flag) {
        SpanOptions options = Checks.current();
        Span parent = options.parentSpan;
        // The no-op marker counts as no parent: the slot is emptied and the closer is told isRoot.
        boolean isRoot = parent == NoopSpan.NOOP;
        Span span;
        if (parent == null || isRoot) {
            span = new DefaultSpan(name, DefaultSpan.ROOT_TRACE_ID, DefaultSpan.ROOT_TRACE_TAG, attributes, options);
            if (!span.isSampled() && flag) {
                Checks.setSessionActive(true);
            }
        } else {
            span = parent.startChild(name, attributes, options);
        }
        // The new span becomes current before the closer is returned, so nested starts see it as parent.
        Checks.setSpan(options, span);
        return new Closer(span, isRoot);
    }

    /** {@link #start(String, TraceSnapshot, boolean)} with the default attributes, marking the session. */
    public static Closer start(String name) {
        return start(name, TraceFlags.DEFAULT, true);
    }

    /** Hands the span to the future: it ends when the future completes, not on close(). */
    public void register(Object future) {
        Span span = this.primary;
        if (span == null) {
            return;
        }
        this.primary = null;
        this.secondary = span;
        Runnable end = () -> {
            span.end();
            this.secondary = null;
        };
        if (future instanceof CompletionStage) {
            ((CompletionStage<?>) future).whenComplete((result, error) -> end.run());
            return;
        }
        try {
            Method addListener = future.getClass().getMethod("addListener", Runnable.class, Executor.class);
            addListener.invoke(future, end, (Executor) Runnable::run);
        } catch (ReflectiveOperationException e) {
            end.run();
        }
    }

    @Override
    public void close() {
        SpanOptions options = Checks.current();
        Span span = this.primary;
        if (span != null) {
            this.primary = null;
            span.end();
            Checks.setSpan(options, isRoot ? null : span.getParent());
        } else if (this.secondary != null) {
            Checks.setSpan(options, isRoot ? null : this.secondary.getParent());
        }
    }
}
