package app.dispatch2;

import app.async.DetailsMessage;
import app.async.ListenerFuture;

/**
 * A listener that takes a Boolean result and drops it: it only checks that the value is there.
 * The default kind of ActionDispatcher, for the owners that need nothing done with the result
 * (the navigation helper's executor).
 */
public final class ResultDiscarder implements DetailsMessage {
    public final Object target;

    public ResultDiscarder(Object target) {
        this.target = target;
    }

    @Override
    public final void onUpdate(ListenerFuture future) {
        ((Boolean) future.getValue()).getClass();
        target.getClass();
    }
}
