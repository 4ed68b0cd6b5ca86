package app.dispatch;

import java.util.concurrent.Future;

import net.eldatra.error.CallHandle;

/**
 * Run when a call's pending result is done (dn.TrafficManager.requestReport): a result cancelled by
 * its holder cancels the call, so a reply that arrives later is dropped. The kind-24 runnable of the
 * merged SwitchRunnable, whose other users are unrelated: its own class (kind-switched rule).
 */
public final class CallCanceller implements Runnable {
    public final Future pending;
    public final CallHandle call;

    public CallCanceller(Future pending, CallHandle call) {
        this.pending = pending;
        this.call = call;
    }

    @Override
    public void run() {
        if (pending.isCancelled()) {
            call.cancel();
        }
    }
}
