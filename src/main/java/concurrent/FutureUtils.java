package concurrent;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import java.util.concurrent.Executor;

/** Future helpers of the route session layer. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** Runs the callback on the executor once the future is done. */
    public static void addCallback(bx_2 future, Runnable callback, Executor executor) {
        future.executeWith(callback, executor);
    }

    /** The value of a future that is done, or null when it failed or was cancelled. */
    public static Object resultOf(java.util.concurrent.Future future) {
        try {
            return app.concurrent.FutureUtils.getDone(future);
        } catch (java.util.concurrent.ExecutionException | java.util.concurrent.CancellationException failed) {
            return null;
        }
    }
}
