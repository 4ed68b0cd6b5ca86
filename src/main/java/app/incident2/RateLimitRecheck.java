package app.incident2;

/**
 * The re-check RateLimitMonitor schedules when it enters the limit: once the wait for the first
 * live entry has passed, the limited flag is recomputed at the monitor's clock time (epoch ms),
 * which posts RateLimitChanged(false) when the limit is over.
 */
public final class RateLimitRecheck implements Runnable {
    public final RateLimitMonitor monitor;

    public RateLimitRecheck(RateLimitMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        RateLimitMonitor monitor = this.monitor;
        monitor.updateLimited(monitor.clock.nanos());
    }
}
