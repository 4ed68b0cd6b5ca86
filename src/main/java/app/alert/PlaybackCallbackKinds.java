package app.alert;

import app.async.ModeCheck;
import app.guidance2.RouteTask;
import app.playback.Alert;
import app.playback.AlertMode;
import app.traffic.convert.RouteConverters;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PlaybackCallback's retry kind (3 and above: reload the current alert, check the mode with
 * ModeCheck, then navcore's RouteTask kind 9 plays it), moved here with the same lines under the
 * kind-switched rule: ModeCheck has no body in the tree (RouteTask is in the build, made by nothing else). Out of the build;
 * creators keep naming PlaybackCallback.
 */
final class PlaybackCallbackKinds {
  public final int kind;
  public final FloorAdapter owner;

  PlaybackCallbackKinds(final FloorAdapter owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  public void onSuccess(final Object result) {
    switch (this.kind) {
      default: {
        final Alert fallback = (Alert) result;
        final FloorAdapter self4 = this.owner;
        // With no current alert, failure is reported with error code 6.
        if (fallback == null) {
          final CallbackRunnable cancel = new CallbackRunnable(self4, null, 0);
          self4.callbackExecutor.execute(cancel);
        } else {
          final AtomicBoolean retried = self4.retried;
          final Executor executor = self4.callbackExecutor;
          // Only the first attempt reports an alert that cannot play.
          if (!retried.get()) {
            retried.set(true);
            if (!fallback.canPlay()) {
              fallback.reportError();
              executor.execute(new CallbackRunnable(self4, fallback, 0));
              return;
            }
          }
          // The mode is captured before the asynchronous reload and handed to ModeCheck. RouteTask
          // 9 then runs on the callback executor.
          final AlertMode currentMode = self4.mode;
          final RouteTask afterCheck = new RouteTask(9, this, fallback);
          RouteConverters.addFailureListener(
              cb.p1_2.N(
                  RouteConverters.submitCallable(new FieldSupplier(self4), self4.loadExecutor),
                  new ModeCheck(self4, currentMode), self4.scheduler),
              afterCheck, executor);
        }
        break;
      }
    }
  }
}
