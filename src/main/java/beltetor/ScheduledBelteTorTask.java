/*
 * Runnable bound to a BelteTorRouter, with taskType choosing its action. Any type other than 0,
 * such as the 1 queued by collectListeners, clears the router's scheduled flag and runs
 * refreshTask under the router's lock, so a later active-state update can queue another refresh.
 * Type 0 reschedules this task, wrapped in a DispatchRunnable, on the router's scheduler after a
 * fixed delay.
 */
package beltetor;

import java.util.concurrent.TimeUnit;

import app.runner.DispatchRunnable;

public final class ScheduledBelteTorTask implements Runnable {
    public final int taskType;
    public final BelteTorRouter owner;

    public ScheduledBelteTorTask(BelteTorRouter owner, int taskIndex) {
        this.taskType = taskIndex;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                DispatchRunnable task = new DispatchRunnable(22, this);
                BelteTorRouter controller = owner;
                controller.scheduler.schedule(task, 4372L, TimeUnit.MILLISECONDS);
                break;
            }
            default: {
                BelteTorRouter controller = owner;
                synchronized (controller) {
                    controller.scheduled = false;
                    controller.refreshTask.run();
                }
                break;
            }
        }
    }
}
