/*
 * Future callback whose kind selects the next step in an adapter's playback chain. Kinds 0 and 1
 * receive AlertTask's Boolean. On TRUE both read the current alert on the load executor and pass
 * it to a kind-3 callback. On FALSE, kind 0 arms a preroll timer, while kind 1, used after that
 * timer's retry, reports failure. Kind 2 cancels the alert it receives and marks the adapter
 * cancelled. Kind 3 checks whether the alert can play on the first attempt, then runs a ModeCheck
 * against the mode captured beforehand. onFailure sends each kind to an empty handler, so errors
 * end the chain silently.
 */
package app.alert;

import app.async.ModeCheck;
import app.guidance2.RouteTask;
import app.playback.Alert;
import app.playback.AlertMode;
import app.future.GlyphRasterizer;
import app.traffic.convert.RouteConverters;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles completion callbacks for playback and timer lifecycle operations.
 */
public final class PlaybackCallback implements GlyphRasterizer {

  public final int kind;
  public final FloorAdapter owner;

  /**
   * The boolean parameter is ignored, and unlike the other constructor this one does no null
   * check.
   */
  public PlaybackCallback(final FloorAdapter owner, final int kind,
                          final boolean unused) {
    this.kind = kind;
    this.owner = owner;
  }

  public PlaybackCallback(final FloorAdapter owner, final int kind) {
    this.kind = kind;
    Objects.requireNonNull(owner);
    this.owner = owner;
  }

  @Override
  public void onSuccess(final Object result) {
    switch (this.kind) {
      case 0: {
        final boolean success = (Boolean) result;
        final FloorAdapter self = this.owner;
        if (success) {
          RouteConverters.addFailureListener(
              RouteConverters.submitCallable(new FieldSupplier(self), self.loadExecutor),
              new PlaybackCallback(self, 3), self.scheduler);
        } else {
          // ScheduleTask kind 2 stores a kind-1 timer in pendingTimer; when it fires, AlertTask
          // runs again with waitForReady true.
          final ScheduleTask timer = new ScheduleTask(self, 2);
          self.scheduler.execute(timer);
        }
        break;
      }
      case 1: {
        final boolean success = (Boolean) result;
        final FloorAdapter self2 = this.owner;
        if (success) {
          RouteConverters.addFailureListener(
              RouteConverters.submitCallable(new FieldSupplier(self2), self2.loadExecutor),
              new PlaybackCallback(self2, 3), self2.scheduler);
        } else {
          // A failed timer retry completes the adapter with error code 6.
          final CallbackRunnable cancel = new CallbackRunnable(self2, null, 0);
          self2.callbackExecutor.execute(cancel);
        }
        break;
      }
      case 2: {
        final Alert alert = (Alert) result;
        if (alert != null) {
          alert.cancel();
        }
        // AlertTask checks this flag and returns FALSE from then on.
        this.owner.cancelled.set(true); // a cancelled adapter reports result 2
        break;
      }
      default: {
        final Alert fallback = (Alert) result;
        final FloorAdapter self4 = this.owner;
        // No current alert means nothing to play, so the adapter completes with code 6.
        if (fallback == null) {
          final CallbackRunnable cancel = new CallbackRunnable(self4, null, 0);
          self4.callbackExecutor.execute(cancel);
        } else {
          final AtomicBoolean retried = self4.retried;
          final Executor executor = self4.callbackExecutor;
          // Only the first attempt reports an alert that cannot play.
          if (!retried.get()) {
            retried.set(true);
            // On that first check, an alert that cannot play reports its error and completes the
            // adapter with that alert's code.
            if (!fallback.canPlay()) {
              fallback.reportError();
              executor.execute(new CallbackRunnable(self4, fallback, 0));
              return;
            }
          }
          // The mode is read before the async chain so ModeCheck gets the mode in effect now;
          // RouteTask 9 then receives this callback and the alert.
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

  /**
   * These handlers are empty, so failures in any kind are dropped.
   */
  private void onPlayError(final Throwable error) {}

  private void onCancelError(final Throwable error) {}

  private void onStartError(final Throwable error) {}

  private void onRetryError(final Throwable error) {}

  @Override
  public void onFailure(final Throwable error) {
    switch (this.kind) {
      case 0:
        onPlayError(error);
        break;
      case 1:
        onCancelError(error);
        break;
      case 2:
        onStartError(error);
        break;
      case 3:
        onRetryError(error);
        break;
      default:
        break;
    }
  }
}
