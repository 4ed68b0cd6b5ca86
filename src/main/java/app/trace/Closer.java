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
        } else if ((span = this.secondary) != null) {
            Checks.setSpan(options, isRoot ? null : span.getParent());
        }
    }
}
