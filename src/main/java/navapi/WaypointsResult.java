package navapi;

import app.camera4.RouteFuture;

import events.EventLogger;

import navigation.ResultListener;

import navsdk.PendingRoute;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The answer of a setDestinations call that reached the navigator: its route future (the route
 * status, each get and cancel reported by the future itself), with the API's event logger.
 */
public final class WaypointsResult implements PendingRoute {
    public final RouteFuture future;
    public final EventLogger logger;

    public WaypointsResult(RouteFuture future, EventLogger logger) {
        this.future = future;
        this.logger = logger;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public void setOnResultListener(ResultListener listener) {
        future.setOnResultListener(listener);
    }
}
