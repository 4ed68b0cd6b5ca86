/*
 * Counts down arriving tile results and, when the count reaches zero, hands itself to an executor
 * so the callback runs once on that executor. One object is both the listener (onResult) and the
 * task (run).
 */
package app.render;

import java.util.concurrent.Executor;

import app.core3.Checks;
import app.future.Callback;
import tileevents.Config;
import tileevents.TileEventListener;

/** Runs the callback on the executor once the given number of results has arrived. */
public final class BarrierTask implements Runnable, TileEventListener {

    public final Executor executor;
    public final Callback callback;
    public int remaining;

    public BarrierTask(Executor executor, Callback callback, int counter) {
        // Passes counter > 0 as the condition, so a zero or negative count should fail with the
        // formatted message.
        Checks.checkArgument(
                counter,
                "BackgroundBarrier given a count <= 0: %s",
                counter > 0);
        this.executor = executor;
        this.callback = callback;
        this.remaining = counter;
    }

    @Override
    public final void onResult(Config tileImage) {
        int count;

        synchronized (this) {
            // Decrementing inside the lock gives each concurrent onResult a distinct value, so
            // only one caller sees 0 and schedules run. With counter 3, for example, the third
            // result triggers it; later results push remaining below zero and schedule nothing.
            count = --remaining;
        }

        if (count == 0) {
            executor.execute(this);
        }
    }

    @Override
    public final void run() {
        // The callback always receives null.
        callback.onComplete(null);
    }
}
