package alerts;

import app.feature.Feature;

/** A guidance alert ended; reason is the number of why it ended (see enumutil.EnumCodes.index). */
public final class AlertEndedEvent implements Feature {
    public final int reason;

    public AlertEndedEvent(int reason) {
        this.reason = reason;
    }
}
