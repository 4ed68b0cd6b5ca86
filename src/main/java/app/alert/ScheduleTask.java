/*
 * Runs an adapter's timer work, with the kind choosing the step. Kinds 0 and 1 behave identically
 * when a pending timer fires: they clear it, read the current alert on the load executor, run
 * AlertTask with waitForReady true on the scheduler, and pass the result to PlaybackCallback kind
 * 1. Kind 2 stores a kind-1 task in pendingTimer and schedules it after the mode's preroll delay.
 * Any other kind reads the current alert and hands it to PlaybackCallback kind 2, which cancels
 * it.
 */
package app.alert;

import app.future.ClockSource;
import app.traffic.convert.RouteConverters;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ScheduleTask implements Runnable {
  public final int kind;

  public final FloorAdapter owner;

  public ScheduleTask(final FloorAdapter owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void run() {
    switch (this.kind) {
      case 0: {
        final FloorAdapter self = this.owner;
        // A null pendingTimer means the timer was already handled or cleared, so the firing does
        // nothing.
        if (self.pendingTimer != null) {
          // The timer is cleared before the retry, so a later non-waiting AlertTask no longer
          // returns FALSE because of a pending timer.
          self.pendingTimer = null;
          final bx_2 checkNotCancelledFuture =
              RouteConverters.submitCallable(
                  new FieldSupplier(self), self.loadExecutor);
          final AlertTask setUpNextFinishTask = new AlertTask(self, true);
          final ClockSource mainHandler = self.scheduler;
          final PlaybackCallback after = new PlaybackCallback(self, 1, false);
          RouteConverters.addFailureListener(
              cb.p1_2.P(checkNotCancelledFuture,
                                  setUpNextFinishTask, mainHandler),
              after, mainHandler);
        }
        break;
      }
      case 1: {
        final FloorAdapter self2 = this.owner;
        if (self2.pendingTimer != null) {
          self2.pendingTimer = null;
          final bx_2 checkNotCancelledFuture =
              RouteConverters.submitCallable(
                  new FieldSupplier(self2), self2.loadExecutor);
          final AlertTask setUpNextFinishTask = new AlertTask(self2, true);
          final ClockSource mainHandler = self2.scheduler;
          final PlaybackCallback after = new PlaybackCallback(self2, 1, false);
          RouteConverters.addFailureListener(
              cb.p1_2.P(checkNotCancelledFuture,
                                  setUpNextFinishTask, mainHandler),
              after, mainHandler);
        }
        break;
      }
      case 2: {
        final FloorAdapter self3 = this.owner;
        final ScheduleTask midPrerollTask = new ScheduleTask(self3, 1);
        // The timer is stored before it is scheduled, so any AlertTask running in between already
        // sees a pending timer and waits.
        self3.pendingTimer = midPrerollTask;
        final long prerollDelay = self3.mode.config.prerollDelayMs;
        // The delay comes from the current mode's config, in milliseconds.
        self3.scheduler.schedule(midPrerollTask, prerollDelay, TimeUnit.MILLISECONDS);
        break;
      }
      default: {
        final FloorAdapter self4 = this.owner;
        // runOnCallbackExecutor decides whether the cancel callback runs on the callback executor
        // or on the scheduler.
        final Executor executor = self4.runOnCallbackExecutor ? self4.callbackExecutor : self4.scheduler;
        final bx_2 alertFuture =
            RouteConverters.submitCallable(
                new FieldSupplier(self4), self4.loadExecutor);
        final PlaybackCallback playbackCb = new PlaybackCallback(self4, 2, false);
        RouteConverters.addFailureListener(alertFuture, playbackCb, executor);
        break;
      }
    }
  }
}
