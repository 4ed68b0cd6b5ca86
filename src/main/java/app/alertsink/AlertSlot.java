package app.alertsink;

import app.alerts.Alert;


/**
 * The alert sink the start gives the alert manager: the mid-trip alert on screen now. publish(alert)
 * puts it in the slot, publish(null) empties it; the prompt view that shows it (app/prompt, not in
 * the build) reads current(), and its listener is told of each change.
 */
public final class AlertSlot implements AlertSink {
    private volatile Alert current;
    /** Told of each alert published (null: the slot emptied); the navigation service's prompt slot shows them (s10.NotificationService). */
    public volatile java.util.function.Consumer<Alert> listener;

    @Override
    public void publish(Alert alert) {
        current = alert;
        java.util.function.Consumer<Alert> shown = listener;
        if (shown != null) {
            shown.accept(alert);
        }
    }

    /** The alert shown now, or null when none is. */
    public Alert current() {
        return current;
    }
}
