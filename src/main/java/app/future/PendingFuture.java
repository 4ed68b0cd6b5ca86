package app.future;

/**
 * A future whose outcome is not known when it is handed out: it is completed later by set,
 * setException or setFuture (taking another future's outcome), or cancelled.
 */
public class PendingFuture extends SettableFuture {
}
