package alerts;

import app.feature.Feature;

/** A guidance alert started playing; alertId is -1 when the alert has none. */
public final class AlertStartedEvent implements Feature {
    public final long alertId;

    public AlertStartedEvent(long alertId) {
        this.alertId = alertId;
    }
}
