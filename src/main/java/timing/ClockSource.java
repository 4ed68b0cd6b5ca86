package timing;

import java.time.Duration;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A restartable timeout: each {@link #setProviderId} (re)arms it for the given duration, and the
 * callback runs on the scheduler once the timeout passes without being re-armed.
 */
public final class ClockSource {
    public final ScheduledExecutorService scheduler;
    public final ClockCallback callback;
    private ScheduledFuture<?> pending;
    private long generation;

    public ClockSource(ScheduledExecutorService scheduler, ClockCallback callback) {
        this.scheduler = scheduler;
        this.callback = callback;
    }

    /** Arms the timeout for the duration, replacing one that is running. */
    public final synchronized void setProviderId(Duration timeout) {
        cancel();
        final long armedGeneration = ++this.generation;
        this.pending = this.scheduler.schedule(() -> expire(armedGeneration), timeout.toMillis(), TimeUnit.MILLISECONDS);
    }

    public final synchronized boolean isRunning() {
        return this.pending != null && !this.pending.isDone();
    }

    public final synchronized void cancel() {
        if (this.pending != null) {
            this.pending.cancel(false);
            this.pending = null;
        }
    }

    private void expire(long armedGeneration) {
        synchronized (this) {
            if (this.generation == armedGeneration) {
                this.pending = null;
            }
        }
        fire();
    }

    private void fire() {
        this.callback.onClockEvent();
    }
}
