package app.common;

import threading.ThreadExecutors;

import java.util.concurrent.Executor;

/** An executor bound to a thread: a task posted on that thread runs at once, any other goes to the executor. */
public final class ExecutorBinding implements Executor {
    public final ThreadExecutors thread;
    public final Executor executor;

    public ExecutorBinding(ThreadExecutors thread, Executor executor) {
        this.thread = thread;
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable task) {
        if (Boolean.TRUE.equals(thread.isCurrentThread())) {
            task.run();
        } else {
            executor.execute(task);
        }
    }
}
