/*
 * Wraps a callable as a future that the handler runs once at a fixed trigger time on the
 * scheduler's clock, and orders itself against other delayed tasks by remaining delay.
 */
package app.scheduling;

import app.future.BaseFuture;
import app.future.ScheduledTask;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * A delayed callable scheduled for execution on the main thread.
 */
public final class DelayedCallable extends BaseFuture implements Runnable, ScheduledTask {

    public final HandlerScheduler scheduler;
    public Callable callable;
    public final long triggerTimeMillis;

    public DelayedCallable(
            HandlerScheduler scheduler, Callable callable, long triggerTimeMillis) {
        this.scheduler = scheduler;
        this.callable = callable;
        this.triggerTimeMillis = triggerTimeMillis;
    }

    @Override
    public int compareTo(Object obj) {
        Delayed other = (Delayed) obj;
        long u = other.getDelay(TimeUnit.MILLISECONDS);
        long v = getDelay(TimeUnit.MILLISECONDS);
        // Orders by remaining delay, soonest first: with this task at 100 ms and the other at 200
        // ms, u > v gives -1.
        return u > v ? -1 : (u == v ? 0 : 1);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        long nanos = scheduler.clock.elapsedMillis();
        long delayMillis = triggerTimeMillis - nanos;
        // Clamps to zero, so a trigger time that has passed reports no delay instead of a negative
        // one.
        return Math.max(0, unit.convert(delayMillis, TimeUnit.MILLISECONDS));
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            Callable current = Objects.requireNonNull(callable);
            // The callable is cleared before it runs; a later run that finds it null throws
            // NullPointerException, which the catch stores as the future's exception.
            callable = null;
            set(current.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
