package cb;

import app.future.AsyncFunction;
import app.future.SettableFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Transforms of listenable futures. */
public final class p1_2 {

    private p1_2() {}

    /**
     * A future of function applied to input's value, run on executor once input is done. A failure
     * or cancellation of input, or an exception from function, fails the result.
     */
    public static bx_2 P(bx_2 input, v9.f_2 function, Executor executor) {
        SettableFuture result = SettableFuture.create();
        input.executeWith(() -> {
            Object value;
            try {
                value = getDone(input, result);
            } catch (ExecutionException e) {
                return;
            }
            try {
                result.set(function.a(value));
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    /**
     * A future that takes the outcome of the future function returns for input's value; function
     * runs on executor once input is done.
     */
    public static bx_2 N(bx_2 input, AsyncFunction function, Executor executor) {
        SettableFuture result = SettableFuture.create();
        input.executeWith(() -> {
            Object value;
            try {
                value = getDone(input, result);
            } catch (ExecutionException e) {
                return;
            }
            try {
                result.setFuture(function.apply(value));
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    /**
     * The value of the done future input; its failure or cancellation is passed on to result and
     * reported by throwing ExecutionException.
     */
    private static Object getDone(bx_2 input, SettableFuture result) throws ExecutionException {
        try {
            return input.get();
        } catch (CancellationException e) {
            result.cancel(false);
            throw new ExecutionException(e);
        } catch (ExecutionException e) {
            result.setException(e.getCause());
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.setException(e);
            throw new ExecutionException(e);
        }
    }
}
