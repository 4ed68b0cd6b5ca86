/*
 * Base task that carries a success flag and an optional exception, with a no-op run for subclasses
 * to override.
 */
package app.notification4;

public class BaseTask {
  public static final BaseTask SUCCESS = new BaseTask(true, null);

  public final boolean success;
  public final Throwable exception;

  public BaseTask(boolean success, Exception exception) {
    this.success = success;
    this.exception = exception;
  }

  public void run() {
  }
}
