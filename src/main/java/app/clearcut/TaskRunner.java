package app.clearcut;

import app.metrics2.ExceptionalCountersMetrics;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Kind 0 is the periodic flush, using flush reason 4. Any other kind runs the queued pending tasks
 * in order. Running them does not remove them from the queue, so they run again on every later
 * call.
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
                for (Runnable runnable : (ConcurrentLinkedQueue<Runnable>) controller.pendingTasks) {
                    runnable.run();
                }
                return;
        }
    }
}
