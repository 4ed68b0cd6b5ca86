/*
 * Adapts a ScheduledExecutorService to ClockSource. Plain execute and the lifecycle calls pass
 * straight to the delegate, while each schedule call wraps the work so that its outcome completes
 * a ScheduledTaskFuture. The delegate's own ScheduledFuture is stored in that task's scheduled
 * field after scheduling. This lets cancelling the task also cancel the delegate's timer, and lets
 * getDelay read the delegate's remaining time. One-shot work completes the task with its value or
 * failure; repeating work completes it only on failure.
 */
package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A ClockSource over a plain ScheduledExecutorService: the same threads and timing, with
 * listenable futures for what is submitted or scheduled.
 */
public final class ScheduledExecutorClock extends AbstractScheduler implements ClockSource {
    private final ScheduledExecutorService delegate;

    public ScheduledExecutorClock(ScheduledExecutorService delegate) {
        // Rejecting null here makes a missing delegate fail at construction rather than on the
        // first call.
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public ScheduledTask schedule(Runnable command, long delay, TimeUnit unit) {
        ScheduledTaskFuture task = new ScheduledTaskFuture();
        // Throwable is caught so that any failure of the command completes the task instead of
        // staying only in the delegate's future; a normal run completes it with null.
        task.scheduled = delegate.schedule(() -> {
            try {
                command.run();
                task.set(null);
            } catch (Throwable e) {
                task.setException(e);
            }
        }, delay, unit);
        return task;
    }

    @Override
    public ScheduledTask schedule(Callable callable, long delay, TimeUnit unit) {
        ScheduledTaskFuture task = new ScheduledTaskFuture();
        task.scheduled = delegate.schedule(() -> {
            try {
                // The callable's return value becomes the task's value, so get on the task yields
                // it.
                task.set(callable.call());
            } catch (Throwable e) {
                task.setException(e);
            }
        }, delay, unit);
        return task;
    }

    @Override
    public ScheduledTask scheduleRepeating(Runnable command, long initialDelay, long period, TimeUnit unit) {
        ScheduledTaskFuture task = new ScheduledTaskFuture();
        // Both repeating forms share the repeating wrapper, and the delegate's periodic future is
        // kept so that cancel stops further runs.
        task.scheduled = delegate.scheduleAtFixedRate(repeating(command, task), initialDelay, period, unit);
        return task;
    }

    @Override
    public ScheduledTask scheduleWithFixedDelaySeconds(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        ScheduledTaskFuture task = new ScheduledTaskFuture();
        task.scheduled = delegate.scheduleWithFixedDelay(repeating(command, task), initialDelay, delay, unit);
        return task;
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The standard ScheduledExecutorService method returns the same listenable task as
        // scheduleRepeating.
        return scheduleRepeating(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduleWithFixedDelaySeconds(command, initialDelay, delay, unit);
    }

    // A repeating run never completes the future normally; a failure completes it and stops the repeats.
    private static Runnable repeating(Runnable command, ScheduledTaskFuture task) {
        return () -> {
            try {
                command.run();
            } catch (Throwable e) {
                task.setException(e);
                // Rethrowing makes the delegate suppress later runs, as ScheduledExecutorService
                // does for a periodic task whose run throws; swallowing it would keep the repeats
                // going after the task had already failed.
                throw e;
            }
        };
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public String toString() {
        return "ScheduledExecutorClock{" + delegate + "}";
    }
}
