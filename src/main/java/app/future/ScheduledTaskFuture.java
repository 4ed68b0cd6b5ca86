package app.future;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The listenable side of a task scheduled on a plain ScheduledExecutorService: completed by the
 * task, timed by the executor's own ScheduledFuture; cancelling it cancels that one too.
 */
public final class ScheduledTaskFuture extends SettableFuture implements ScheduledTask {
    volatile ScheduledFuture scheduled;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        ScheduledFuture current = scheduled;
        if (cancelled && current != null) {
            current.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        ScheduledFuture current = scheduled;
        return current == null ? 0L : current.getDelay(unit);
    }

    @Override
    public int compareTo(Object other) {
        return Long.compare(getDelay(TimeUnit.NANOSECONDS), ((Delayed) other).getDelay(TimeUnit.NANOSECONDS));
    }
}
