package app.trace;

import runtime.ValueHolder;

/**
 * A runnable run under the span that was current where it was wrapped (TraceWrappersKt.wrapRunnable;
 * kind 0x11 of the merged task runnable, written as its own class by the kind-switched rule). While
 * it runs, holder keeps the span it replaced, which is put back afterwards.
 */
public final class TracedRunnable implements Runnable {
    public final int kind;
    public final ValueHolder holder;
    public final Span span;
    public final Runnable runnable;

    public TracedRunnable(ValueHolder holder, Span span, Runnable runnable, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.span = span;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        SpanOptions options = Checks.current();
        holder.value = Checks.swap(options, span);
        try {
            runnable.run();
        } catch (Throwable th) {
            TraceErrors.record(th);
            throw th;
        } finally {
            Checks.swap(options, (Span) holder.value);
            holder.value = null;
        }
    }

    @Override
    public final String toString() {
        return "propagating=[" + runnable + "]";
    }
}
