package app.event.dispatch;

import app.eventbus.DispatchBase;

import app.feature.Feature;

import java.util.concurrent.Executor;

import threading.ThreadExecutors;

/**
 * One of a subscriber's bus handlers, told apart by index: a subscriber that registers several
 * event classes builds one task per class with indexes 0, 1, 2... (kind names the subscriber
 * class the tasks were built for). Each posted event is handed with its task's index to the
 * subscriber, which must be a {@link Receiver}; a subscriber that is not one throws
 * ClassCastException on delivery, as a handler built for another subscriber class would.
 */
public final class EventDispatchTask extends DispatchBase {

    /** A subscriber whose events arrive through EventDispatchTasks. */
    public interface Receiver {
        /** Handles one event of the class registered under {@code index}. */
        void onEvent(int index, Feature event);
    }

    /** The task's position among its subscriber's handlers; picks the event class. */
    public final int index;
    /** The subscriber class the task was built for. */
    public final int kind;

    public EventDispatchTask(int index, Class eventClass, Object target, ThreadExecutors thread, Executor executor, int kind) {
        super(eventClass, target, thread, executor);
        this.index = index;
        this.kind = kind;
    }

    /** A task without an executor of its own: it runs on the posting thread. */
    public EventDispatchTask(int index, Class eventClass, Object target, ThreadExecutors thread, int kind) {
        this(index, eventClass, target, thread, null, kind);
    }

    @Override
    public void handleEvent(Feature event) {
        ((Receiver) target).onEvent(index, event);
    }

    @Override
    public String toString() {
        return "EventDispatchTask{kind=" + kind + ", index=" + index + ", " + eventType.getName() + "}";
    }
}
