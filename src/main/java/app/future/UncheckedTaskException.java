package app.future;

/** A submitted task's own failure, rethrown unchecked without its ExecutionException wrapper. */
public final class UncheckedTaskException extends RuntimeException {
    public UncheckedTaskException(Throwable cause) {
        super(cause);
    }
}
