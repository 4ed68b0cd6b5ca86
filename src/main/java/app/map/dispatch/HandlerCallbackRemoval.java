package app.map.dispatch;

import app.future.BaseFuture;
import app.scheduling.HandlerScheduler;

/**
 * Removes a scheduled task from the scheduler's main handler once the task's future is done: kind 4
 * of the merged TaskRunnable (its one creator, app.scheduling.HandlerScheduler), moved here under
 * the kind-switched rule.
 */
public final class HandlerCallbackRemoval implements Runnable {
    public final Object target;
    public final Object argument;

    /**
     * The runnable must be a BaseFuture, or this cast fails at construction.
     */
    public HandlerCallbackRemoval(HandlerScheduler scheduler, Runnable runnable)
    {
        this.target = scheduler;
        this.argument = (BaseFuture) runnable;
    }

    @Override
    public void run() {
                ((HandlerScheduler) this.target).mainHandler.removeCallbacks((Runnable) (BaseFuture) this.argument);
    }
}
