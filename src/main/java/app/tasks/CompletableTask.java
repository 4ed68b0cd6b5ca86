package app.tasks;

/**
 * A task completed once with a result, an exception or a cancellation; every field is guarded by
 * lock.
 */
public class CompletableTask extends TaskHandle {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    /** Completes the task with the result; false when it was already complete. */
    public final boolean setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            return true;
        }
    }

    /** Fails the task; false when it was already complete. */
    public final boolean setException(Exception failure) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = failure;
            return true;
        }
    }

    /** Cancels the task; false when it was already complete. */
    public final boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
            return true;
        }
    }
}
