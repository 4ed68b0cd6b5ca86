/*
 * Runs a callable as a future: the constructor wraps it in a CallableFuture tied to this future,
 * and run and interruptTask both go through that task. Cleanup drops the task, so later runs and
 * interrupts do nothing.
 */
package app.future;

import java.util.concurrent.Callable;

/** A future that runs its callable when run, and completes with its outcome. */
public class Source extends BaseFuture implements Runnable {
    public volatile TaskFuture task;

    public Source(Callable callable) {
        this.task = new CallableFuture(this, callable);
    }

    public Source(AsyncCall callable) {
        this.task = new CallableFuture(this, callable);
    }

    @Override
    public void run() {
        TaskFuture current = task;
        if (current != null) {
            current.run();
        }
    }

    @Override
    public void interruptTask() {
        TaskFuture current = task;
        if (current != null) {
            current.interrupt();
        }
    }

    @Override
    public void cleanup() {
        // After this, describe falls back to the base description.
        task = null;
    }

    @Override
    public String describe() {
        TaskFuture current = task;
        return current != null ? "task=[" + current + "]" : super.describe();
    }
}
