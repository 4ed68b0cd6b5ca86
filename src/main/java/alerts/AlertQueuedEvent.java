package alerts;

import app.feature.Feature;

import navigation.route.TimedStep;

/** A guidance alert was queued: the step it announces and its spoken label (may be null). */
public final class AlertQueuedEvent implements Feature {
    public final TimedStep alert;
    public final String label;

    public AlertQueuedEvent(TimedStep alert, String label) {
        this.alert = alert;
        this.label = label;
    }
}
