package app.future;

/** A future that waits on another one and derives its outcome from it. */
public abstract class FutureBase extends BaseFuture {
}
