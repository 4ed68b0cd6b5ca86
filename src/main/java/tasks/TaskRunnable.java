package tasks;

import app.future.AsyncFunction;
import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;

import checks.Preconditions;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

/**
 * A task chosen by kind. Kind 6 (app.maps.util2.NavigationHelpers.submitInstrumented) is an async
 * step that runs its delegate inside the span it was made with, as app.dispatch3.RouteFetchTask
 * kind 3 does for a TraceFunction. The tree's other kinds (1, 19, 21) have their creators out of the
 * build (app.mapping.support.LabelHelperKinds) and are not written.
 */
public final class TaskRunnable implements AsyncFunction {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public TaskRunnable(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        switch (kind) {
            case 6: {
                Span span = (Span) primary;
                Preconditions.checkNotNull(span);
                SpanOptions options = Checks.currentOptions();
                Span previous = Checks.traceSpan(options, span);
                // The span in effect before the step is restored whether the delegate returns or throws.
                try {
                    return ((AsyncFunction) secondary).apply(input);
                } catch (Throwable error) {
                    TraceErrors.recordException(error);
                    throw error;
                } finally {
                    Checks.traceSpan(options, previous);
                }
            }
            default:
                throw new AssertionError("tasks.TaskRunnable kind " + kind + " waits with its creator (LabelHelperKinds)");
        }
    }
}
