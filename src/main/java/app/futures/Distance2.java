package app.futures;

import android.util.Log;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Watches scheduled work whose result nobody reads, so its failure is not lost silently. */
public final class Distance2 {
    private Distance2() {
    }

    /** Logs the failure of the future once it is done (a cancellation is not a failure). */
    public static void watch(bx_2 future, Executor executor) {
        future.K0(() -> {
            try {
                future.get();
            } catch (CancellationException e) {
                // A replaced task is cancelled on purpose.
            } catch (ExecutionException e) {
                Log.e("ScheduledTask", "Scheduled task failed", e.getCause());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, executor);
    }
}
