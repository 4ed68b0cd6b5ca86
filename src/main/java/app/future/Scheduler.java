package app.future;

import java.util.concurrent.Executor;

/**
 * The serial executor a marker dispatcher keeps (app.map3.MarkerDispatcher makes one over its
 * executor; navigation.callout.CalloutManager and FrameSyncListener post its marker updates to it).
 * Written with the members those callers use: execute hands each task on to the executor. Its
 * one-at-a-time queue worker (app.dispatch.TaskRunner kind 7, which reads a queue and worker state)
 * is in TaskRunnerKinds, out of the build.
 */
public class Scheduler implements Executor {
    public final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
