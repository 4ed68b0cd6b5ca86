package beyondHal2000.hanyan;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.future.AbstractScheduler;
import app.future.BaseFuture;
import app.future.ClockSource;
import app.future.ScheduledTask;
import app.time.TimeSpan;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The program's clock and main-thread scheduler, which the start hands to the location jobs: the
 * system clocks as a {@link TimeSpan} (nothing else in the tree implements it), and tasks posted to
 * the main looper as a {@link ClockSource} (the tree's app.scheduling.HandlerScheduler, which does
 * the same, cannot compile yet).
 */
final class MainClock extends AbstractScheduler implements ClockSource, TimeSpan {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override public Instant instant() { return Instant.ofEpochMilli(System.currentTimeMillis()); }
    @Override public long primaryCount() { return System.currentTimeMillis(); }
    @Override public Duration primaryDuration() { return Duration.ofMillis(primaryCount()); }
    @Override public long secondaryCount() { return SystemClock.elapsedRealtime(); }
    @Override public long tertiaryCount() { return SystemClock.uptimeMillis(); }
    @Override public Duration secondaryDuration() { return Duration.ofMillis(secondaryCount()); }
    /** Elapsed real time in milliseconds: the callers add and compare millisecond delays to it. */
    @Override public long nanos() { return SystemClock.elapsedRealtime(); }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    @Override
    public ScheduledTask schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public ScheduledTask schedule(Callable callable, long delay, TimeUnit unit) {
        return new Task(callable, unit.toMillis(delay), 0L);
    }

    @Override
    public ScheduledTask scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return new Task(Executors.callable(command), unit.toMillis(initialDelay), Math.max(1L, unit.toMillis(period)));
    }

    @Override
    public ScheduledTask scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return new Task(Executors.callable(command), unit.toMillis(initialDelay), -Math.max(1L, unit.toMillis(delay)));
    }

    @Override
    public ScheduledTask scheduleRepeating(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledTask scheduleWithFixedDelaySeconds(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduleWithFixedDelay(command, initialDelay, delay, TimeUnit.SECONDS);
    }

    /** The main looper cannot be stopped: shutdown does nothing and the scheduler stays open. */
    @Override public void shutdown() {}
    @Override public List shutdownNow() { return Collections.emptyList(); }
    @Override public boolean isShutdown() { return false; }
    @Override public boolean isTerminated() { return false; }
    @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return false; }

    /** One posted task; period 0 runs once, above 0 at a fixed rate, below 0 with a fixed delay. */
    private final class Task extends BaseFuture implements ScheduledTask, Runnable {
        private final Callable callable;
        private final long period;
        private long due;

        Task(Callable callable, long delayMillis, long period) {
            this.callable = callable;
            this.period = period;
            this.due = SystemClock.uptimeMillis() + Math.max(0L, delayMillis);
            handler.postAtTime(this, due);
        }

        @Override
        public void run() {
            if (isDone()) {
                return;
            }
            try {
                Object result = callable.call();
                if (period == 0L) {
                    set(result);
                    return;
                }
                due = period > 0L ? due + period : SystemClock.uptimeMillis() - period;
                handler.postAtTime(this, due);
            } catch (Throwable t) {
                setException(t);
            }
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            handler.removeCallbacks(this);
            return super.cancel(mayInterruptIfRunning);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(due - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Object other) {
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), ((Delayed) other).getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
