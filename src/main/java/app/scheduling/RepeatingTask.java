/*
 * Runs a Runnable repeatedly on the scheduler's handler. After each successful run it re-posts
 * itself, either on a fixed-rate grid counted from the start time or after a fixed pause. It stops
 * once the future is done or the Runnable throws.
 */
package app.scheduling;

import app.future.BaseFuture;
import app.future.ScheduledTask;

import java.util.Objects;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A repeating task scheduled for regular execution on the main thread.
 */
public final class RepeatingTask extends BaseFuture implements Runnable, ScheduledTask {

    public final HandlerScheduler scheduler;
    public final AtomicLong runCount = new AtomicLong(0);
    public final boolean fixedRate;

    public Runnable task;
    public final long startTimeMillis;
    public final long periodMillis;

    public RepeatingTask(
            HandlerScheduler scheduler,
            Runnable task,
            long startTimeMillis,
            long periodMillis,
            boolean fixedRate) {
        this.scheduler = scheduler;
        this.task = task;
        this.startTimeMillis = startTimeMillis;
        this.periodMillis = periodMillis;
        this.fixedRate = fixedRate;
    }

    @Override
    public int compareTo(Object obj) {
        Delayed other = (Delayed) obj;
        long u = other.getDelay(TimeUnit.MILLISECONDS);
        long v = getDelay(TimeUnit.MILLISECONDS);
        return u > v ? -1 : (u == v ? 0 : 1);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        long nanos = scheduler.clock.elapsedMillis();
        // The next run is due at startTimeMillis plus runCount periods, so before any run it is
        // the start time itself; an overdue run reports zero.
        long timeUntilNextRunMillis = startTimeMillis
                + runCount.get() * periodMillis
                - nanos;
        return unit.convert(Math.max(0, timeUntilNextRunMillis), TimeUnit.MILLISECONDS);
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        // Counted before the run, so the fixed-rate calculation below already aims at the next
        // slot.
        runCount.incrementAndGet();
        try {
            Objects.requireNonNull(task).run();
        } catch (Throwable t) {
            // A throwing run fails the future and is not posted again.
            task = null;
            setException(t);
            return;
        }
        if (fixedRate) {
            // For example, with start 2000 and period 5000, after the first run at clock 2300 the
            // delay is 2000 + 5000 - 2300 = 4700 ms; an overrun slot posts with 0.
            long timeUntilNextRunMillis =
                    startTimeMillis + runCount.get() * periodMillis - scheduler.clock.elapsedMillis();
            scheduler.mainHandler.postDelayed(this, Math.max(0, timeUntilNextRunMillis));
        } else {
            // The pause starts after this run ends, so time spent running pushes later runs back.
            scheduler.mainHandler.postDelayed(this, periodMillis);
        }
    }
}
