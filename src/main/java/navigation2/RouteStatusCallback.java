package navigation2;

import app.future.SettableFuture;
import rpc.RouteStatusClient;

/**
 * NavigationReporter's group of the merged NavigationHandler (kind-switched rule: its own class):
 * the reply handler of one route-status call, which completes the reporter's pending future with
 * the reply or the failure.
 */
public final class RouteStatusCallback {
    public final RouteStatusClient client;
    public final SettableFuture future;

    public RouteStatusCallback(RouteStatusClient client, SettableFuture future) {
        this.client = client;
        this.future = future;
    }

    /** The server's reply: completes the future with it. */
    public final void onResponse(Object reply) {
        this.future.set(reply);
    }

    /** The call failed: the future fails with the cause. */
    public final void onFailure(Throwable cause) {
        this.future.setException(cause);
    }
}
