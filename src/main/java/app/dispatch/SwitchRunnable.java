package app.dispatch;

import app.dortatec.NavState;

import java.util.concurrent.Future;

import net.eldatra.error.CallHandle;

/**
 * A runnable whose action is picked by kind. Kind 4 refreshes the car screen through the
 * callback the car session registered, if any. Kind 24 runs when a call's pending result is done
 * (dn.TrafficManager.requestReport): a result cancelled by its holder cancels the call, so a reply
 * that arrives later is dropped.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int kind) {
        this(kind, null, null);
    }

    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                bb0.a_2 callback = NavState.updateCallback;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 24:
                if (((Future) first).isCancelled()) {
                    ((CallHandle) second).cancel();
                }
                break;
            default:
                throw new IllegalStateException("Unknown SwitchRunnable kind " + kind);
        }
    }
}
