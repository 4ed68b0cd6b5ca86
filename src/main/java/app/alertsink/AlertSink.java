package app.alertsink;

import app.alerts.Alert;

/** Where the alert manager shows its alerts: publish(null) clears what is shown. */
public interface AlertSink {
    void publish(Alert alert);
}
