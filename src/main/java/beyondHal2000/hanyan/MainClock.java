package beyondHal2000.hanyan;

import android.os.SystemClock;

import app.future.ClockSource;
import app.scheduling.ForwardingScheduler;
import app.scheduling.HandlerScheduler;
import app.time.TimeSpan;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The program's clock and main-thread scheduler, which the start hands to the location jobs: the
 * system clocks as a {@link TimeSpan} (nothing else in the tree implements it), and tasks posted to
 * the main looper as a {@link ClockSource}: the tree's {@link HandlerScheduler} over this clock.
 */
final class MainClock extends ForwardingScheduler implements TimeSpan {
    /** The tree's main-looper scheduler; its delays are measured on {@link #elapsedMillis()}. */
    final HandlerScheduler scheduler = new HandlerScheduler(this);

    @Override public Instant instant() { return Instant.ofEpochMilli(System.currentTimeMillis()); }
    @Override public long primaryCount() { return System.currentTimeMillis(); }
    @Override public Duration primaryDuration() { return Duration.ofMillis(primaryCount()); }
    @Override public long secondaryCount() { return SystemClock.elapsedRealtime(); }
    @Override public long tertiaryCount() { return SystemClock.uptimeMillis(); }
    @Override public Duration secondaryDuration() { return Duration.ofMillis(secondaryCount()); }
    /** Elapsed real time in milliseconds: the callers add and compare millisecond delays to it. */
    @Override public long elapsedMillis() { return SystemClock.elapsedRealtime(); }

    @Override protected HandlerScheduler scheduler() { return scheduler; }

    /** The main looper cannot be stopped: shutdown does nothing and the scheduler stays open. */
    @Override public void shutdown() {}
    @Override public List shutdownNow() { return java.util.Collections.emptyList(); }
    @Override public boolean isShutdown() { return false; }
    @Override public boolean isTerminated() { return false; }
    @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return false; }
}
