package app.failures;

/**
 * A future that can tell its failure without the cost of get(): the exception of a done, failed
 * future, or null when it has not failed (still pending, succeeded or cancelled). Lets listeners
 * (app.dispatch.TaskRunner kind 5) skip the unwrap of an ExecutionException.
 */
public interface FailureSource {
    Throwable failureCause();
}
