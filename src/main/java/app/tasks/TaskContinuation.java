package app.tasks;

/** Runs when a task completes and turns it into the next value. */
public interface TaskContinuation {
    Object then(TaskHandle task) throws Exception;
}
