package app.trace;

import java.util.concurrent.Callable;

/**
 * A callable run under the span that was current where it was wrapped (TraceWrappersKt.wrapCallable;
 * kind 3 of the merged multi-task, written as its own class by the kind-switched rule).
 */
public final class TracedCallable implements Callable {
    public final int kind;
    public final Span span;
    public final Callable callable;

    public TracedCallable(int kind, Span span, Callable callable, boolean unused) {
        this.kind = kind;
        this.span = span;
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        SpanOptions options = Checks.current();
        Span previous = Checks.swap(options, span);
        try {
            return callable.call();
        } catch (Throwable th) {
            TraceErrors.record(th);
            throw th;
        } finally {
            Checks.swap(options, previous);
        }
    }

    @Override
    public final String toString() {
        return "propagating=[" + callable + "]";
    }
}
