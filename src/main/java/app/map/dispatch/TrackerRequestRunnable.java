package app.map.dispatch;

import app.navigation7.LabelBase;
import app.navigation7.LocationTracker;

/**
 * TaskRunnable's kind 2, moved here under the kind-switched rule: its one user is
 * app.navigation7.LocationTracker, which runs each request it starts on the request's executor.
 */
public final class TrackerRequestRunnable implements Runnable {
    public final Object target;
    public final Object argument;

    public TrackerRequestRunnable(LabelBase target, LocationTracker argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Runs the tracking task on its runner. completed is set and waiters are woken only if
        // execute returns normally.
        LocationTracker locationOverlayImpl = (LocationTracker) this.argument;
        LabelBase renderedOverlay = (LabelBase) this.target;
        try
        {
            renderedOverlay.runner.onRequest(renderedOverlay);
            synchronized (renderedOverlay)
            {
                renderedOverlay.completed = true;
                renderedOverlay.notifyAll();
            }
        } finally
        {
            locationOverlayImpl.clearRequest(renderedOverlay);
        }
    }
}
