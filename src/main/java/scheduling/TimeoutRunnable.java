package scheduling;

import java.util.concurrent.TimeoutException;

/**
 * Scheduled to run when a task's time is up. kind 0: fails the pending task's future with a
 * TimeoutException if it hasn't completed yet (a finished task is left alone).
 */
public final class TimeoutRunnable implements Runnable {
  public final PendingTask task;
  public final int kind;

  public TimeoutRunnable(PendingTask task, int kind) {
    this.task = task;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (!task.future.isDone()) {
      task.future.setException(new TimeoutException(task.name + " timed out after " + PendingTask.TIMEOUT));
    }
  }
}
