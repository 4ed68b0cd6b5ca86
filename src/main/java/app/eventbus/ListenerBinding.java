package app.eventbus;

import app.feature.Feature;

import eventbus.BaseTask;

import java.util.Map;
import java.util.concurrent.Executor;

import threading.ThreadExecutors;

/**
 * A subscriber's handler for one event class on the bus: the bus hands it each posted event of
 * that class and it runs {@link #onEvent} with the subscriber ({@code target}) on its executor.
 */
public abstract class ListenerBinding extends BaseTask {

    protected ListenerBinding(Class eventType, Object target, ThreadExecutors thread, Executor executor) {
        super(eventType, target, thread, executor);
    }

    /** Handles one event for the subscriber. */
    public abstract void onEvent(Feature event);

    @Override
    public final void dispatch(Feature event) {
        onEvent(event);
    }

    /**
     * The executor a handler bound to {@code thread} runs on: the one the subscriber bound to that
     * thread in {@code executors}; with none bound, the handler runs on the posting thread.
     */
    public static Executor bindingExecutor(ThreadExecutors thread, Map<?, ? extends Executor> executors) {
        Executor executor = executors == null ? null : executors.get(thread);
        return executor != null ? executor : Runnable::run;
    }
}
