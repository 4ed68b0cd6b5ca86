package app.dispatch;

import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;
import runtime.ValueHolder;

/**
 * A runnable task chosen by kind. Kind 0x11 (app.trace.TraceWrappersKt.wrapRunnable) runs a runnable under
 * the span that was current where it was wrapped; while it runs, holder keeps the span it replaced, which is
 * put back afterwards. The throttled executor's tasks (app.queue.ThrottledExecutor, out of the build) are its
 * other kinds; an app.queue.LinkedNodeQueue node holds one and hands it back.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final ValueHolder holder;
    public final Span span;
    public final Runnable runnable;

    public TaskRunnable(ValueHolder holder, Span span, Runnable runnable, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.span = span;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0x11:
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
                return;
            // The throttled executor's kinds are not given here (their creator is out of the build).
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public final String toString() {
        return kind == 0x11 ? "propagating=[" + runnable + "]" : super.toString();
    }
}
