package future;

import java.util.concurrent.Callable;

/**
 * The end of a retry delay: DelayedRetryTask schedules one after its delay, and the scheduled
 * future completing (with no value) is the signal that the next attempt may start.
 */
public final class RetryAttempt implements Callable<Object> {
  @Override
  public Object call() {
    return null;
  }
}
