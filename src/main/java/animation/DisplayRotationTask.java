/*
 * Keeps the owner's cached display rotation current by rereading it on each run and re-arming
 * itself on the owner's timer every 500 ms. The chain continues only while owner.nextDue is
 * positive and this run wins the compare-and-set on it, so storing zero or less in nextDue stops
 * it at the next run.
 */
package animation;

import android.view.WindowManager;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class DisplayRotationTask extends TimerTask {
    public final DetailsMessage owner;

    public DisplayRotationTask(DetailsMessage detailsMessage) {
        this.owner = detailsMessage;
    }

    @Override
    public final void run() {
        long due = this.owner.nextDue.get();
        if (due > 0) {
            DetailsMessage detailsMessage = this.owner;
            WindowManager windowManager = detailsMessage.windowManager;
            // Without a window manager the rotation falls back to 0.
            detailsMessage.displayRotation = windowManager == null ? 0 : windowManager.getDefaultDisplay().getRotation();
            long nextDue = due + 500L;
            // Re-arm only if no other run has moved the schedule on in the meantime
            if (this.owner.nextDue.compareAndSet(due, nextDue)) {
                // The delay is measured against the owner's clock and clamped at zero, so a late
                // run fires at once; with nextDue 10500 and a clock at 10620 the delay is 0.
                long delay = Math.max(0L, nextDue - this.owner.clock.get().toEpochMilli());
                this.owner.timer.schedule(this, delay, TimeUnit.MILLISECONDS);
            }
        }
    }
}
