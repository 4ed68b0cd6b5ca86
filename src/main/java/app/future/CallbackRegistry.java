package app.future;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * A future task: running it computes the callable and completes the future with its outcome.
 * Callbacks that must wait for the main thread go through postDelayed.
 */
public class CallbackRegistry extends Source {
    private Handler handler;

    public CallbackRegistry(Callable callable) {
        super(callable);
    }

    /** Runs the runnable on the main thread after the delay in milliseconds. */
    public final synchronized boolean postDelayed(Runnable runnable, long delayMillis) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler.postDelayed(runnable, delayMillis);
    }
}
