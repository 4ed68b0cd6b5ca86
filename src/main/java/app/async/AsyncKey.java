package app.async;

/**
 * A key of pending asynchronous work (app.runtime2.PendingKey: the owning session manager and a
 * tag), added to a future as its listener (CompositeNavListener) and removed from it by the same
 * key (NavSessionManager.reset). The tree gives no reaction to the future's updates.
 */
public interface AsyncKey extends DetailsMessage {
    @Override
    default void onUpdate(ListenerFuture source) {
    }
}
