/*
 * Reacts to each update of a shared warning signal by arming or disarming a delayed run on a
 * shared RefreshScheduler, and only while the speed-warning gate is enabled. When the warning
 * turns on, the first update marks the scheduler as scheduled and later ones cancel any pending
 * task. When it turns off after being armed, it schedules a DelayedRunnable after the configured
 * delay, or cancels at once if that delay is zero or less.
 */
package app.ui.navhud;

import app.async.DetailsMessage;
import app.async.ListenerFuture;
import app.async.ObservableValue;
import app.incident2.DelayedRunnable;
import app.incident2.RefreshScheduler;
import app.incidents.NavigationFlags;
import app.signal.SignalHolder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AutoCancelListener implements DetailsMessage {
   public final NavigationFlags gate;
   public final SignalHolder signal;
   public final RefreshScheduler retryTimer;

   public AutoCancelListener(final ReportIncidentItem item, final NavigationFlags gate, final SignalHolder signal, final RefreshScheduler retryTimer) {
      this.gate = gate;
      this.signal = signal;
      this.retryTimer = retryTimer;
   }

   @Override
   public final void onUpdate(final ListenerFuture update) {
      if (this.gate.isSpeedWarningEnabled()) {
         // Only an exact Boolean.TRUE counts as on; null or any other value takes the off branch.
         boolean warningOn = Objects.equals(((ObservableValue) this.signal.source.value).getValue(), Boolean.TRUE);
         if (warningOn) {
            // At the limiter's limit an on update changes nothing, not even a pending task.
            if (this.retryTimer.limiter.isAtLimit()) {
               return;
            }

            // A warning that comes back before the delay runs out cancels the pending run without
            // interrupting it and clears the slot for the next off update.
            if (!this.retryTimer.scheduled) {
               this.retryTimer.scheduled = true;
            } else if (this.retryTimer.refreshTask != null) {
               this.retryTimer.refreshTask.cancel(false);
               this.retryTimer.refreshTask = null;
            }
         } else if (this.retryTimer.scheduled && this.retryTimer.refreshTask == null) {
            // Runs only when armed with no task pending, so repeated off updates never stack
            // tasks; a delay of 5 schedules one run 5 seconds later, while 0 or less cancels right
            // away.
            int autoCancelDelaySeconds = this.retryTimer.config.delaySeconds;
            if (autoCancelDelaySeconds <= 0) {
               this.retryTimer.cancelRefresh();
            } else {
               this.retryTimer.refreshTask = this.retryTimer.executor.schedule(new DelayedRunnable(this.retryTimer, 0), (long)autoCancelDelaySeconds, TimeUnit.SECONDS);
            }
         }

         return;
      }

   }
}
