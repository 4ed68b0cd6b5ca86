package retry;

import app.future.ClockSource;

/**
 * The timer of the retry delays: the scheduler on which a DelayedRetryTask waits out its delay
 * before the next attempt.
 */
public final class ItemAdapter {
  public final ClockSource scheduler;

  public ItemAdapter(ClockSource scheduler) {
    this.scheduler = scheduler;
  }
}
