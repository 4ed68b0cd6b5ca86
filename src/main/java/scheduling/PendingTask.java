package scheduling;

import app.future.SettableFuture;

import java.time.Duration;

/**
 * A piece of work that is under way: its future completes with the outcome, or fails with a
 * TimeoutException when the work takes longer than TIMEOUT (see TimeoutRunnable).
 */
public final class PendingTask {
  /** How long a pending task may take (assumed: not given by the tree). */
  public static final Duration TIMEOUT = Duration.ofSeconds(30);

  public final String name;
  public final SettableFuture future = new SettableFuture();

  public PendingTask(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return "PendingTask{" + name + (future.isDone() ? ", done}" : "}");
  }
}
