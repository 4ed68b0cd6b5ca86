package app.trace;

import app.core3.TraceFunction;
import app.dispatch.TaskRunnable;
import app.dispatch3.RouteFetchTask;

/** Wraps work so that it runs under the span current when it was wrapped. */
public final class TraceWrappers {
    public static final int FLAGS = TraceWrappersKt.DEFAULT_FLAGS;

    private TraceWrappers() {
    }

    public static TaskRunnable wrap(Runnable runnable) {
        return TraceWrappersKt.wrapRunnable(runnable);
    }

    public static RouteFetchTask wrapFunction(TraceFunction function) {
        return TraceWrappersKt.wrapFunction(function);
    }
}
