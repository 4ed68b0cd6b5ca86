/*
 * Adapts a Callback to a ResultListener. Kind 0, used by NavigationFuture, passes each value
 * through unchanged. Kind 1 converts a ResultCode to a RouteStatus with
 * RouteFuture.asSourceResponse first.
 */
package app.camera4;

import callbacks.Callback;
import results.ResultCode;
import navigation.ResultListener;
import app.status.RouteStatus;

public final class ResultForwarder implements Callback {
    public final int kind;
    public final ResultListener listener;

    public ResultForwarder(ResultListener listener) {
        this.kind = 0;
        this.listener = listener;
    }

    @Override // callbacks.Callback
    public final void onValue(Object obj) {
        switch (this.kind) {
            case 0:
                this.listener.onResult(obj);
                return;
            default:
                // Any kind other than 0 casts the value to ResultCode, so a value of another type
                // throws ClassCastException.
                RouteStatus status = RouteFuture.asSourceResponse((ResultCode) obj);
                this.listener.onResult(status);
                return;
        }
    }

    public ResultForwarder(RouteFuture routeFuture, ResultListener listener) {
        // Only the listener is stored; the routeFuture argument is not kept.
        this.kind = 1;
        this.listener = listener;
    }
}
