package app.dispatch;

import app.dortatec.NavState;

/**
 * A runnable whose action is picked by kind. Kind 4 refreshes the car screen through the
 * callback the car session registered, if any.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;

    public SwitchRunnable(int kind) {
        this.kind = kind;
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
            default:
                throw new IllegalStateException("Unknown SwitchRunnable kind " + kind);
        }
    }
}
