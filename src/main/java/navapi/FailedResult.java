/*
 * Adapts the settable future h to PendingRoute: cancel, isCancelled, isDone and both gets forward
 * to h, so the status the facade sets on h is what callers and result listeners receive.
 */
package navapi;

import app.future.SettableFuture;

import events.EventLogger;

import navigation.ResultListener;

import navsdk.PendingRoute;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The answer of a setDestinations call that did not reach the navigator (the quota check refused
 * it): its status is set on h by the facade; listeners are told it on the executor.
 */
public final class FailedResult implements PendingRoute {
    public final SettableFuture h = SettableFuture.create();
    public final Executor executor;
    public final EventLogger logger;

    public FailedResult(Executor executor, EventLogger logger) {
        this.executor = executor;
        this.logger = logger;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return h.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return h.isCancelled();
    }

    @Override
    public boolean isDone() {
        return h.isDone();
    }

    @Override
    public Object get() throws InterruptedException {
        // A failed h is rethrown as an unchecked IllegalStateException carrying the original
        // cause, so callers need handle only interruption.
        try {
            return h.get();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // Same unwrapping as get(), with a TimeoutException still passed through when h is not
        // done in time.
        try {
            return h.get(timeout, unit);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    @Override
    public void setOnResultListener(ResultListener listener) {
        // The listener runs on the executor, not the caller's thread; a failed h surfaces there as
        // IllegalStateException instead of reaching the listener.
        h.executeWith(() -> {
            try {
                listener.onResult(SettableFuture.getUninterruptibly(h));
            } catch (ExecutionException e) {
                throw new IllegalStateException(e.getCause());
            }
        }, executor);
    }
}
