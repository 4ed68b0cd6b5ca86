package app.dispatch;

import app.failures.FailureSource;
import app.future.GlyphRasterizer;
import app.traffic.convert.RouteConverters;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The listener that hands a done future's outcome to its callback: onSuccess with the result, or
 * onFailure with the failure (RouteConverters.addFailureListener adds it). The work of
 * TaskRunner kind 5, which runs it.
 */
public final class FutureCallbackRunner implements Runnable {
    public final Future future;
    public final GlyphRasterizer callback;

    public FutureCallbackRunner(Future future, GlyphRasterizer callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        GlyphRasterizer rasterizer = callback;
        Future completedFuture = future;

        // A FailureSource exposes its failure directly, so the failing path skips getDoneFuture.
        if (completedFuture instanceof FailureSource) {
          Throwable error = ((FailureSource) completedFuture).failureCause();
          if (error != null) {
            rasterizer.onFailure(error);
            return;
          }
        }

        Object result;
        try {
            // ExecutionException is unwrapped so onFailure receives the task's own exception. Any
            // other Throwable, such as a cancellation, is passed as is.
            result = RouteConverters.getDoneFuture(completedFuture);
        } catch (ExecutionException e) {
            // Unwrap the cause from ExecutionException
            rasterizer.onFailure(e.getCause());
            return;
        } catch (Throwable e) {
            rasterizer.onFailure(e);
            return;
        }
        // onSuccess is called outside the try, so an exception it throws propagates instead of
        // being reported through onFailure.
        rasterizer.onSuccess(result);
    }

    @Override
    public String toString() {
        return "FutureCallbackRunner{" + callback + "}";
    }
}
