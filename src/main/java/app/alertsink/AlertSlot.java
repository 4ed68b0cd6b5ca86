package app.alertsink;

import app.alerts.Alert;


/**
 * The alert sink the start gives the alert manager: the mid-trip alert on screen now. publish(alert)
 * puts it in the slot, publish(null) empties it; the prompt view that shows it (app/prompt, not in
 * the build) reads current().
 */
public final class AlertSlot implements AlertSink {
    private volatile Alert current;

    @Override
    public void publish(Alert alert) {
        current = alert;
    }

    /** The alert shown now, or null when none is. */
    public Alert current() {
        return current;
    }
}
