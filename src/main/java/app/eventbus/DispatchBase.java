package app.eventbus;

import app.feature.Feature;

import eventbus.BaseTask;

import java.util.concurrent.Executor;

import threading.ThreadExecutors;

/**
 * A subscriber's handler for one event class on the bus whose handling is {@link #handleEvent}:
 * the bus hands it each posted event of that class and it runs with the subscriber
 * ({@code target}) on its executor.
 */
public abstract class DispatchBase extends BaseTask {

    protected DispatchBase(Class eventType, Object target, ThreadExecutors thread, Executor executor) {
        super(eventType, target, thread, executor);
    }

    /** Handles one event for the subscriber. */
    public abstract void handleEvent(Feature event);

    @Override
    public final void dispatch(Feature event) {
        handleEvent(event);
    }
}
