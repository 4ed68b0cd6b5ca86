/*
 * Navigation listener contract for an alert queue: activation, suppression limit, adding,
 * dismissing and resetting.
 */
package app.alerts2;

import app.alerts.Alert;
import app.navlisteners.NavListener;

public interface AlertMonitor extends NavListener {
    void setActive(boolean z);

    void setSuppressedUntil(long j);

    void deactivate();

    void addAlert(Alert alert);

    void dismissIncident();

    void reset();
}
