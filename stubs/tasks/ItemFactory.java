// Stand-in for the Play services Task (outside code, not served here): the result of a call a client
// submitted to its service. The client completes it once (setResult / setException); completion
// listeners queued in listenerQueue (EventHandlerWrapper) each run once, on their executor, when
// notifyListeners() is called on a completed task (complete itself calls it).
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ItemFactory {
    /** Listeners waiting for completion; each is taken off the queue when it runs. */
    public final Queue listenerQueue = new ConcurrentLinkedQueue();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Completes the task with result; false if it was already complete. */
    public final boolean setResult(Object result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        notifyListeners();
        return true;
    }

    /** Completes the task with a failure; false if it was already complete. */
    public final boolean setException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("exception");
        }
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        notifyListeners();
        return true;
    }

    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    /** Complete without a failure. */
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }

    /** The failure, null while incomplete or when it succeeded. */
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /** The result; throws while incomplete or when the task failed. */
    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("not complete");
            }
            if (this.exception != null) {
                throw new IllegalStateException(this.exception);
            }
            return this.result;
        }
    }

    /** On a completed task, runs (and drops) every queued listener; on an incomplete one, nothing. */
    public final void notifyListeners() {
        if (!isComplete()) {
            return;
        }
        Object listener;
        while ((listener = this.listenerQueue.poll()) != null) {
            ((EventHandlerWrapper) listener).onComplete(this);
        }
    }
}
