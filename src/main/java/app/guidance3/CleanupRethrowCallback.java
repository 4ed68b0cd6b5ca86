/*
 * Handles a failed future from TracedRequestRunner.traceCallable: it books the failure through
 * finishTrace and then throws the same exception again, so the chain stays failed.
 */
package app.guidance3;

import app.clearcut.TimerScope;

import app.future.AsyncFunction;

import app.metrics2.TypedFeature;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** Finishes the trace of a failed request and rethrows the failure. */
public final class CleanupRethrowCallback implements AsyncFunction {
    public final TracedRequestRunner runner;
    public final String traceName;
    public final TypedFeature feature;
    public final int requestId;
    public final TimerScope timer;

    public CleanupRethrowCallback(TracedRequestRunner tracedRequestRunner, String str, TypedFeature feature, int i, TimerScope timerScope) {
        this.runner = tracedRequestRunner;
        this.traceName = str;
        this.feature = feature;
        this.requestId = i;
        this.timer = timerScope;
    }

    @Override
    public final bx_2 apply(Object obj) {
        try {
            Exception exc = (Exception) obj;
            this.runner.finishTrace(this.traceName, this.feature, this.requestId, this.timer);
            throw exc;
        } catch (Throwable thrown) {
            // finishTrace runs before the throw, so if it throws, that error is rethrown instead
            // of the original exception.
            throw rethrow(thrown);
        }
    }

    /** Rethrows the given throwable unchanged, even if it is a checked exception. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the declared
        // RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
