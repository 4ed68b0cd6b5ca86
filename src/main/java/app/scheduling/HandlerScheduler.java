/*
 * Runs scheduled-executor work on an Android Handler. Immediate work is posted straight to the
 * handler. Delayed or repeating work becomes a DelayedCallable or RepeatingTask, which the handler
 * posts after the delay; these tasks read this scheduler's clock and handler to report their delay
 * and to re-post themselves. The scheduler cannot be shut down: shutdown, shutdownNow and
 * awaitTermination throw, and the status queries always return false.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Looper;

import app.future.AbstractScheduler;
import app.future.ClockSource;
import app.future.DefaultSink;
import app.future.ScheduledTask;
import app.future.SettableFuture;

import app.map.dispatch.TaskRunnable;

import app.time.TimeSpan;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Schedules tasks on the main thread.
 *
 * <p>All tasks are posted to a {@link Handler} on the main looper; it cannot be shut down.
 */
public final class HandlerScheduler extends AbstractScheduler implements ClockSource {

    public static final int DEFAULT_FLAGS = 0;

    public final TimeSpan clock;
    public final Handler mainHandler;

    public HandlerScheduler(TimeSpan clock) {
        // Without a looper argument, every task runs on the main looper's thread.
        this(clock, Looper.getMainLooper());
    }

    /** The same scheduling on another looper's thread (threading.ThreadLocalHolder's). */
    public HandlerScheduler(TimeSpan clock, Looper looper) {
        this.clock = clock;
        this.mainHandler = new Handler(looper);
    }

    @Override
    public bx_2 submit(Callable callable) {
        SettableFuture future = new SettableFuture();
        // The SettableFuture is returned at once; the posted TaskRunnable carries both the future
        // and the callable.
        mainHandler.post(new TaskRunnable(5, future, callable));
        return future;
    }

    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }

    @Override
    public ScheduledTask schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public ScheduledTask schedule(Callable callable, long delay, TimeUnit unit) {
        long delayMillis = unit.toMillis(delay);
        // The trigger time uses the clock that the task later reads in getDelay; for example, a 2
        // s delay at clock 10000 gives 12000.
        long triggerTimeMillis = clock.elapsedMillis() + delayMillis;
        DelayedCallable task = new DelayedCallable(this, callable, triggerTimeMillis);
        mainHandler.postDelayed(task, delayMillis);
        // The task is already queued on the handler when executeWith receives the runnable built
        // from this scheduler and the task.
        task.executeWith(new TaskRunnable(this, task), DefaultSink.INSTANCE);
        return task;
    }

    @Override
    public ScheduledTask scheduleRepeating(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return scheduleTask(command, initialDelay, period, unit, true);
    }

    @Override
    public ScheduledTask scheduleWithFixedDelaySeconds(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // This overload converts initialDelay and delay as seconds; the unit argument is not used.
        return scheduleTask(command, initialDelay, delay, TimeUnit.SECONDS, false);
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return scheduleTask(command, initialDelay, period, unit, true);
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduleTask(command, initialDelay, delay, unit, false);
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List shutdownNow() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    public RepeatingTask scheduleTask(
            Runnable command,
            long initialDelay,
            long period,
            TimeUnit unit,
            boolean fixedRate) {

        // Both values use the same unit: with initialDelay 1, period 5 in seconds and clock 1000,
        // the first run is due at 2000 and later runs every 5000 ms.
        long initialDelayMillis = unit.toMillis(initialDelay);
        long startTimeMillis = clock.elapsedMillis() + initialDelayMillis;
        long periodMillis = unit.toMillis(period);
        RepeatingTask task = new RepeatingTask(this, command, startTimeMillis, periodMillis, fixedRate);
        // Only the first run is posted here; RepeatingTask.run posts each run after it.
        mainHandler.postDelayed(task, initialDelayMillis);
        task.executeWith(new TaskRunnable(this, task), DefaultSink.INSTANCE);
        return task;
    }
}
