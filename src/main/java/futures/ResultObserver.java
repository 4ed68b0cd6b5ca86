package futures;

import app.async.ListenerFuture;

/**
 * Receives a future once it has completed.
 */
public interface ResultObserver {
    void accept(ListenerFuture future);
}
