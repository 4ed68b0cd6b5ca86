package threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** An executor that runs its tasks in order on its own looper thread (e.g. the sensor thread). */
public final class ThreadLocalHolder implements Executor {
    public final HandlerThread thread;
    public final Looper looper;
    public final Handler handler;

    public ThreadLocalHolder(String name) {
        this.thread = new HandlerThread(name);
        thread.start();
        this.looper = thread.getLooper();
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable task) {
        if (!handler.post(task)) {
            throw new RejectedExecutionException(thread.getName() + " is quitting");
        }
    }

    /** Stops the thread once the queued tasks have run. */
    public void quit() {
        thread.quitSafely();
    }
}
