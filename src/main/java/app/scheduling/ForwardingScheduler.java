/*
 * Hands every executor and scheduling call to the HandlerScheduler that the subclass returns from
 * scheduler(), and returns that scheduler's future or task unchanged. scheduler() is called again
 * on each call rather than cached, so a subclass may swap the scheduler that runs later tasks.
 * Shutdown is left to subclasses.
 */
package app.scheduling;

import app.future.AbstractScheduler;
import app.future.ClockSource;
import app.future.ScheduledTask;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A {@link ClockSource} that hands its tasks to one {@link HandlerScheduler} (the start's main-looper
 * clock and threading.ThreadLocalHolder's looper thread); each subclass says how it shuts down.
 */
public abstract class ForwardingScheduler extends AbstractScheduler implements ClockSource {
    /** The scheduler that runs this one's tasks. */
    protected abstract HandlerScheduler scheduler();

    /**
     * Runs nothing itself. The command's thread and order are whatever the delegate gives it.
     */
    @Override public void execute(Runnable command) { scheduler().execute(command); }
    @Override public bx_2 submit(Callable callable) { return scheduler().submit(callable); }
    @Override public ScheduledTask schedule(Runnable command, long delay, TimeUnit unit) { return scheduler().schedule(command, delay, unit); }
    @Override public ScheduledTask schedule(Callable callable, long delay, TimeUnit unit) { return scheduler().schedule(callable, delay, unit); }
    /**
     * The standard fixed-rate and fixed-delay methods return the delegate's plain ScheduledFuture.
     * scheduleRepeating and scheduleWithFixedDelaySeconds return its ScheduledTask. All of them
     * pass their arguments through as given.
     */
    @Override public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) { return scheduler().scheduleAtFixedRate(command, initialDelay, period, unit); }
    @Override public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) { return scheduler().scheduleWithFixedDelay(command, initialDelay, delay, unit); }
    @Override public ScheduledTask scheduleRepeating(Runnable command, long initialDelay, long period, TimeUnit unit) { return scheduler().scheduleRepeating(command, initialDelay, period, unit); }
    @Override public ScheduledTask scheduleWithFixedDelaySeconds(Runnable command, long initialDelay, long delay, TimeUnit unit) { return scheduler().scheduleWithFixedDelaySeconds(command, initialDelay, delay, unit); }
}
