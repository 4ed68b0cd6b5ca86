package app.startup;

/**
 * Hands {@code task} to one of the scheduler's executors, chosen by {@code kind}.
 */
public final class ExecutorTask implements Runnable {
    public final ServiceBinder scheduler;
    public final Runnable task;
    public final int kind;
    public ExecutorTask(ServiceBinder scheduler, Runnable task, int kind) { this.kind = kind; this.scheduler = scheduler; this.task = task; }
    @Override
    public final void run() {
        // The task is only submitted, never run here. Kind 0 goes to executor, and every other
        // kind goes to backgroundExecutor.
        switch (kind) {
            case 0:
                scheduler.executor.execute(task);
                break;
            default:
                scheduler.backgroundExecutor.execute(task);
                break;
        }
    }
}
