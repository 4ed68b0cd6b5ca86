package eventbus;

import app.feature.Feature;

import java.util.concurrent.Executor;

import threading.ThreadExecutors;

/**
 * One event handler of a bus subscriber: the bus hands it each posted event of its type, and it
 * runs {@link #dispatch} on its executor with the subscriber as target.
 */
public abstract class BaseTask {
    /** The class of the events this handler takes. */
    public final Class eventType;
    /** The subscriber whose handler this is. */
    public final Object target;
    /** The thread the handler expects to run on. */
    public final ThreadExecutors thread;
    public final Executor executor;

    protected BaseTask(Class eventType, Object target, ThreadExecutors thread, Executor executor) {
        this.eventType = eventType;
        this.target = target;
        this.thread = thread;
        this.executor = executor;
    }

    /** Handles one event; runs on the handler's executor. */
    public abstract void dispatch(Feature event);

    /** Whether the event is one this handler takes. */
    public boolean accepts(Object event) {
        return eventType.isInstance(event);
    }

    /** Hands the event to {@link #dispatch} on the executor (at once when there is none). */
    public void deliver(Feature event) {
        if (executor == null) {
            dispatch(event);
        } else {
            executor.execute(() -> dispatch(event));
        }
    }
}
