package app.clearcut;

import app.metrics2.ExceptionalCountersMetrics;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Kind 0 is the periodic flush, using flush reason 4. Any other kind runs the queued pending tasks
 * in order. Each task is removed from the queue as it is run, so it runs only once.
 */
public final class TaskRunner implements Runnable {

    public final int taskKind;
    public final ClearcutController controller;

    public TaskRunner(ClearcutController controller, int taskKind) {
        this.taskKind = taskKind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
                // Periodic flush of all counters.
                ((IntGauge) controller.getMetric(ExceptionalCountersMetrics.exceptionalCountersFlushReason)).record(4);
                controller.flushAll();
                return;
            default:
                // Runs the tasks queued to follow a flush.
                ConcurrentLinkedQueue<Runnable> queue = (ConcurrentLinkedQueue<Runnable>) controller.pendingTasks;
                Runnable runnable;
                while ((runnable = queue.poll()) != null) {
                    runnable.run();
                }
                return;
        }
    }
}
