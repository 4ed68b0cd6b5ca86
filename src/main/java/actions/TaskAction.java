package actions;

import app.future.BaseFuture;
import calls.RpcCall;

/**
 * A listener run when a future completes; kind says which (only kind 24 is made in the tree:
 * NavigationReporter.sendRouteUpdate's route-status request, whose call is cancelled when the
 * reporter cancels the request's future).
 */
public final class TaskAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24:
                // A cancelled request (a newer update replaced it, or navigation stopped) cancels
                // its call, so the reply is dropped.
                if (((BaseFuture) this.first).isCancelled()) {
                    ((RpcCall) this.second).cancel();
                }
                return;
            default:
                throw new AssertionError("TaskAction kind " + this.kind + " is not given by the tree");
        }
    }
}
