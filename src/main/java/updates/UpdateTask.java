package updates;

import android.os.Handler;

/**
 * One pending update of the navigation notification (notifications.NotificationPresenter's): posted on its handler
 * when made, it runs the update once unless it is cancelled first.
 */
public final class UpdateTask implements Runnable {
    public final Handler handler;
    public final Runnable update;
    public boolean cancelled;

    public UpdateTask(Handler handler, Runnable update) {
        this.handler = handler;
        this.update = update;
        handler.post(this);
    }

    @Override
    public void run() {
        if (!cancelled) {
            update.run();
        }
    }

    /** Drops the update if it has not run yet. */
    public void cancel() {
        cancelled = true;
        handler.removeCallbacks(this);
    }
}
