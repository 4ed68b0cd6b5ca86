package da;

import android.util.Log;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Helpers for futures whose result nobody waits for. */
public final class a_2 {
    private static final String TAG = "Futures";

    private a_2() {}

    /**
     * Watches a future that nobody else waits for: once it is done (on {@code executor}), a
     * failure is logged instead of being lost; a cancellation is not a failure.
     */
    public static void e(bx_2 future, Executor executor) {
        future.addListener(() -> {
            try {
                getDone(future);
            } catch (CancellationException ignored) {
                // Cancelled on purpose.
            } catch (ExecutionException e) {
                Log.e(TAG, "Future failed", e.getCause());
            } catch (RuntimeException e) {
                Log.e(TAG, "Future failed", e);
            }
        }, executor);
    }

    private static Object getDone(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Logs a short marker at the given priority (android.util.Log levels, 4 = INFO). */
    public static void f(int priority, String message) {
        Log.println(priority, TAG, message);
    }
}
