package app.tasks;

/** A task failed with a checked exception, given as the cause. */
public final class TaskFailureException extends RuntimeException {
    public TaskFailureException(Exception cause) {
        super(cause);
    }
}
