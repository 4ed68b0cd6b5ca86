/*
 * Passes a request's result on according to kind. Kind 11 casts target to a RouteSession and hands
 * it the request and result, with false as the last argument.
 */
package dispatch;

import app.mapping.support.RouteResult;
import app.mapping.support.RouteSession;
import callbacks.RequestCallback;
import routing.RouteRequestHandle;

/** A request listener chosen by kind: kind 11 hands the primary request's result to its RouteSession. */
public final class DispatchingCallback implements RequestCallback.Listener {
    public final int kind;
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(RouteRequestHandle request, RouteResult result) {
        switch (kind) {
            case 11:
                ((RouteSession) target).onResult(request, result, false);
                return;
            default:
                // The constructor accepts any kind, so other kinds fail only here, with an
                // AssertionError, once a result arrives.
                throw new AssertionError("DispatchingCallback kind " + kind + ": not given by the tree");
        }
    }
}
