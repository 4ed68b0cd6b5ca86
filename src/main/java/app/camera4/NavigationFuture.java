/*
 * Wraps a CallbackFuture that runs listeners on the given executor. Each cancel and get call is
 * first reported to the navigation event dispatcher, then delegated, so the events go out even
 * when the future has already finished.
 */
package app.camera4;

import navigation.api.NavApiArgument;
import navigation.api.NavEventDispatcher;
import concurrent.CallbackFuture;
import app.proto7.FeatureFlags;
import app.proto7.IntEnumB;
import app.future.BaseFuture;
import future.CancellationValue;
import navigation.ResultFuture;
import navigation.ResultListener;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class NavigationFuture extends BaseFuture implements ResultFuture {
    public final CallbackFuture future;
    public final NavEventDispatcher eventSink;

    public NavigationFuture(Executor executor, NavEventDispatcher eventSink) {
        this.future = new CallbackFuture(executor);
        this.eventSink = eventSink;
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        IntEnumB cancelEvent = FeatureFlags.CANCEL_EVENT;
        // Only the interrupt flag is passed, as the second argument; the cancel event is sent
        // before the future is cancelled.
        NavApiArgument options = new NavApiArgument(null, Boolean.valueOf(mayInterruptIfRunning), null, null, null);
        this.eventSink.dispatchAsyncWithOptions(cancelEvent, options);
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        // The event is dispatched before blocking, so it goes out even if the wait is then
        // interrupted.
        this.eventSink.dispatchAsync(FeatureFlags.GET_EVENT);
        return this.future.getResult();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Reads the stored value's type directly: only a CancellationValue counts as cancelled.
        return this.future.value instanceof CancellationValue;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // navigation.ResultFuture
    public final void setOnResultListener(ResultListener listener) {
        // The forwarder built here has kind 0, so the listener receives the future's value
        // unchanged.
        ResultForwarder forwarder = new ResultForwarder(listener);
        this.future.addListener(forwarder);
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        // The timed get also dispatches GET_EVENT first. It throws TimeoutException if no value
        // arrives in time.
        this.eventSink.dispatchAsync(FeatureFlags.GET_EVENT);
        return this.future.getWithTimeout(timeout, unit);
    }
}
