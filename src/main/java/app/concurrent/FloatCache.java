package app.concurrent;

import app.future.BaseFuture;
import app.future.SettableFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import futures.CombinedFuture;
import futures.DirectExecutor;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs a task once all the given futures are done (the tree's name for its future combiner:
 * {@code new FloatCache(DefaultState.copyOf(futures), allMustSucceed).submit(callable, executor)}).
 * The task runs on the given executor after every input has completed; with allMustSucceed a failed
 * or cancelled input fails (or cancels) the result instead, and the task does not run. The result
 * future completes with the task's value, or its exception.
 */
public final class FloatCache {
    /** Completes when every input future has (see {@link CombinedFuture}). */
    public final CombinedFuture inputs;
    public final boolean allMustSucceed;

    public FloatCache(Collection futures, boolean allMustSucceed) {
        this.inputs = new CombinedFuture(futures, allMustSucceed);
        this.allMustSucceed = allMustSucceed;
    }

    /** Runs callable on executor once the inputs are done; the returned future holds its result. */
    public bx_2 submit(Callable callable, Executor executor) {
        SettableFuture result = SettableFuture.create();
        inputs.executeWith(() -> {
            if (inputs.isCancelled()) {
                result.cancel(false);
                return;
            }
            try {
                // Fails only when allMustSucceed and an input failed.
                BaseFuture.getUninterruptibly(inputs);
            } catch (ExecutionException e) {
                result.setException(e.getCause());
                return;
            }
            try {
                executor.execute(() -> {
                    if (result.isDone()) {
                        return;
                    }
                    try {
                        result.set(callable.call());
                    } catch (Throwable t) {
                        result.setException(t);
                    }
                });
            } catch (RejectedExecutionException e) {
                result.setException(e);
            }
        }, DirectExecutor.INSTANCE);
        return result;
    }

    /** The same as {@link #submit}: callers that only need the task to run ignore the result. */
    public bx_2 execute(Callable callable, Executor executor) {
        return submit(callable, executor);
    }
}
