package app.trace;

import app.core3.TraceFunction;

/** Wraps work so that it runs under the span current when it was wrapped. */
public final class TraceWrappers {
    public static final int FLAGS = TraceWrappersKt.DEFAULT_FLAGS;

    private TraceWrappers() {
    }

    public static app.dispatch.TaskRunnable wrap(Runnable runnable) {
        return TraceWrappersKt.wrapRunnable(runnable);
    }

    public static app.dispatch3.RouteFetchTask wrapFunction(TraceFunction function) {
        return TraceWrappersKt.wrapFunction(function);
    }
}
