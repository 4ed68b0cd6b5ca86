/*
 * Pairs a task object with an executor and a finished flag; the flag is volatile so a write on one
 * thread is seen by others.
 */
package app.sync;

import java.util.concurrent.Executor;

public final class ExecutorHolder
{
    public final Object value;
    public final Executor executor;
    public volatile boolean finished;

    public ExecutorHolder(Object task, Executor executor_)  {
        value = task;
        executor = executor_;
        finished = false;
    }
}
