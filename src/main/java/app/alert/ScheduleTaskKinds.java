package app.alert;

import app.future.ClockSource;
import app.traffic.convert.RouteConverters;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/**
 * ScheduleTask's kinds 0 and 1 (the preroll timer fires: AlertTask reruns with waitForReady), moved
 * here with the same lines under the kind-switched rule: AlertTask is out. Out of the build.
 */
final class ScheduleTaskKinds {
  public final int kind;
  public final FloorAdapter owner;

  ScheduleTaskKinds(final FloorAdapter owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  public void run() {
    switch (this.kind) {
      case 0: {
        final FloorAdapter self = this.owner;
        // Clearing pendingTimer lets AlertTask proceed. If it is already null, the timer was
        // consumed and a second firing does nothing.
        if (self.pendingTimer != null) {
          self.pendingTimer = null;
          final bx_2 checkNotCancelledFuture =
              RouteConverters.submitCallable(
                  new FieldSupplier(self), self.loadExecutor);
          // true makes AlertTask wait for the prompt instead of returning FALSE when it is not
          // cached.
          final AlertTask setUpNextFinishTask = new AlertTask(self, true);
          final ClockSource mainHandler = self.scheduler; // Join: cb.h0_2 (the listening scheduled executor) is ClockSource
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
          final ClockSource mainHandler = self2.scheduler; // Join: cb.h0_2 is ClockSource
          final PlaybackCallback after = new PlaybackCallback(self2, 1, false);
          RouteConverters.addFailureListener(
              cb.p1_2.P(checkNotCancelledFuture,
                                  setUpNextFinishTask, mainHandler),
              after, mainHandler);
        }
        break;
      }
    }
  }
}
