package app.driving;

import android.os.Handler;

import java.util.function.LongSupplier;

/**
 * Whether driving (route display) is on, with the monitor of the user's interaction and the poller
 * that re-checks that monitor while driving is on.
 */
public final class DrivingState {
    /** True while driving is on; the poller keeps polling only then. */
    public boolean active;
    public final ActivityMonitor monitor;
    public final Poller poller;

    /**
     * @param handler the thread the monitor is polled on
     * @param clock the current time in milliseconds (e.g. SystemClock::elapsedRealtime)
     * @param idleTimeoutMillis how long without interaction counts as idle
     * @param pollIntervalMillis how often the monitor is re-checked while driving
     * @param onIdleChanged runs when the idle state flips
     */
    public DrivingState(Handler handler, LongSupplier clock, long idleTimeoutMillis, long pollIntervalMillis, Runnable onIdleChanged) {
        this.monitor = new ActivityMonitor(clock, idleTimeoutMillis, onIdleChanged);
        this.poller = new Poller(handler, this, pollIntervalMillis);
    }
}
