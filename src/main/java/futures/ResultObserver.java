package futures;

import app.async.ListenerFuture;

/**
 * Receives a future once it has completed.
 */
public interface ResultObserver extends app.async.DetailsMessage {
    void accept(ListenerFuture future);

    /** Attached to a future as its listener (the navigation map's settings task): the completed future is accepted. */
    @Override
    default void onUpdate(ListenerFuture future) {
        accept(future);
    }
}
