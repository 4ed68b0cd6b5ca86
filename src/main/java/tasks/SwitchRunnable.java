package tasks;

import app.dortatec.NavScreen;
import app.dortatec.NavState;

/**
 * Posted when the car session starts (kind 2) or stops (kind 1): tells the app's Dart side that
 * the car screen became available or unavailable, then refreshes the car screen.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;

    public SwitchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        NavScreen.sendAutoScreenAvailability(kind == 2);
        bb0.a_2 callback = NavState.updateCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
