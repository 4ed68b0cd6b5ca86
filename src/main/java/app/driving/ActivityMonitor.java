package app.driving;

import java.util.function.LongSupplier;

/**
 * Tracks whether the user interacts with the device while driving: once not interactive for the
 * idle timeout, the user counts as idle; {@link #refresh()} re-evaluates and reports a flip.
 */
public final class ActivityMonitor {
    private final LongSupplier clock;
    private final long idleTimeoutMillis;
    private final Runnable onIdleChanged;
    /** Whether the user is interacting with the device now. */
    public boolean interactive;
    /** Time the user stopped interacting; 0 while interacting or not measured yet. */
    public long idleSince;
    /** The state the last refresh found. */
    public boolean idle;

    public ActivityMonitor(LongSupplier clock, long idleTimeoutMillis, Runnable onIdleChanged) {
        this.clock = clock;
        this.idleTimeoutMillis = idleTimeoutMillis;
        this.onIdleChanged = onIdleChanged;
    }

    /** Re-evaluates the idle state from the interaction flag and the time; reports a change. */
    public void refresh() {
        boolean nowIdle;
        if (interactive) {
            idleSince = 0L;
            nowIdle = false;
        } else {
            long now = clock.getAsLong();
            if (idleSince == 0L) {
                idleSince = now;
            }
            nowIdle = now - idleSince >= idleTimeoutMillis;
        }
        if (nowIdle != idle) {
            idle = nowIdle;
            if (onIdleChanged != null) {
                onIdleChanged.run();
            }
        }
    }
}
