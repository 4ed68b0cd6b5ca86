package threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.scheduling.ForwardingScheduler;
import app.scheduling.HandlerScheduler;
import app.time.TimeSpan;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * A scheduler that runs its tasks in order on its own looper thread (e.g. the sensor thread, whose
 * looper app.runtime.LooperProvider hands out): the tree's {@link HandlerScheduler} over that
 * thread's looper. Shutting it down quits the thread once the queued tasks have run.
 */
public final class ThreadLocalHolder extends ForwardingScheduler {
    public final HandlerThread thread;
    public final Looper looper;
    public final Handler handler;
    public final HandlerScheduler scheduler;
    private volatile boolean shutdown;

    public ThreadLocalHolder(String name, TimeSpan clock) {
        this.thread = new HandlerThread(name);
        thread.start();
        this.looper = thread.getLooper();
        this.scheduler = new HandlerScheduler(clock, looper);
        this.handler = scheduler.mainHandler;
    }

    @Override
    public void execute(Runnable task) {
        if (!handler.post(task)) {
            throw new RejectedExecutionException(thread.getName() + " is quitting");
        }
    }

    @Override protected HandlerScheduler scheduler() { return scheduler; }

    /** Stops the thread once the queued tasks have run. */
    @Override
    public void shutdown() {
        shutdown = true;
        thread.quitSafely();
    }

    /** As HandlerScheduler's: a looper's queued tasks cannot be listed, so they cannot be handed back. */
    @Override
    public List shutdownNow() {
        throw new UnsupportedOperationException("a looper thread's queued tasks cannot be listed");
    }

    @Override
    public boolean isShutdown() {
        return shutdown;
    }

    @Override
    public boolean isTerminated() {
        return shutdown && !thread.isAlive();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long millis = unit.toMillis(timeout);
        if (millis > 0) {
            thread.join(millis);
        }
        return isTerminated();
    }
}
