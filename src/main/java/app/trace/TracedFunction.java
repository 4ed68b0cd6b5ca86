package app.trace;

import app.core3.TraceFunction;

/**
 * A function applied under the span that was current where it was wrapped
 * (TraceWrappersKt.wrapFunction; kind 3 of the merged fetch task, written as its own class by the
 * kind-switched rule).
 */
public final class TracedFunction implements TraceFunction {
    public final int kind;
    public final Span span;
    public final TraceFunction function;

    public TracedFunction(int kind, Span span, TraceFunction function) {
        this.kind = kind;
        this.span = span;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        SpanOptions options = Checks.current();
        Span previous = Checks.swap(options, span);
        try {
            return function.apply(input);
        } catch (Throwable th) {
            TraceErrors.record(th);
            throw th;
        } finally {
            Checks.swap(options, previous);
        }
    }

    @Override
    public final String toString() {
        return "propagating=[" + function + "]";
    }
}
