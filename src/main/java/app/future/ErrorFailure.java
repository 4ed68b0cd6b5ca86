package app.future;

/** A task's Error, rethrown as an Error without its ExecutionException wrapper. */
public final class ErrorFailure extends Error {
    public ErrorFailure(Error cause) {
        super(cause);
    }
}
