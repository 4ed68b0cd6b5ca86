package app.driving;

import android.os.Handler;

/**
 * Re-checks the driving state's activity monitor on {@link #handler} every interval while driving
 * is on; posting {@link #pollTask} (again) starts one polling loop, never two.
 */
public final class Poller {
    public final Handler handler;
    public final Runnable pollTask;

    public Poller(Handler handler, DrivingState state, long intervalMillis) {
        this.handler = handler;
        this.pollTask = new Runnable() {
            @Override
            public void run() {
                // A repost while a loop is pending replaces it.
                handler.removeCallbacks(this);
                state.monitor.refresh();
                if (state.active) {
                    handler.postDelayed(this, intervalMillis);
                }
            }
        };
    }
}
