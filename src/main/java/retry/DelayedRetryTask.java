/*
 * An async step that ignores its input, schedules a new RetryAttempt on the timer's scheduler
 * after a fixed delay in milliseconds, and returns the scheduled result.
 */
package retry;

import futures.AsyncTransform;

import future.RetryAttempt;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.TimeUnit;

public final class DelayedRetryTask implements AsyncTransform {

  public final ItemAdapter timer;
  public final long delay;

  public DelayedRetryTask(ItemAdapter timer, long delay) {
    TimeUnit unit = TimeUnit.MILLISECONDS;
    this.timer = timer;
    this.delay = delay;
  }

  @Override
  public bx_2 apply(Object input) {
    RetryAttempt task = new RetryAttempt();
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // Each call builds a fresh RetryAttempt, so no attempt object is shared between calls.
    return timer.scheduler.schedule(task, delay, unit);
  }

}
