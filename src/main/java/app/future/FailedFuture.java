package app.future;

/** A future completed with a failure when it is made. */
public final class FailedFuture extends BaseFuture {
}
