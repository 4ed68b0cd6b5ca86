package logging;

import android.os.SystemClock;
import android.view.View;

import config.ActionConfig;

/**
 * One user interaction being handled (a click on a bound view): which view, under which action
 * configuration, and when it began. TaggedClickListener keeps it on the view while the click is
 * handled, so code run by the click can find the interaction it belongs to.
 */
public final class InteractionLog {
    /**
     * No interaction was logged: what a long press on a view without logging params, or without a
     * logged impression, keeps on the view (app.binding2.LongClickInteractionListener).
     */
    public static final InteractionLog NONE = new InteractionLog(null, null, 0L);

    public final ActionConfig config;
    public final View view;
    public final long startUptimeMillis;

    private InteractionLog(ActionConfig config, View view, long startUptimeMillis) {
        this.config = config;
        this.view = view;
        this.startUptimeMillis = startUptimeMillis;
    }

    public static InteractionLog begin(ActionConfig config, View view) {
        return new InteractionLog(config, view, SystemClock.uptimeMillis());
    }

    @Override
    public String toString() {
        return "InteractionLog{view=" + view + ", at=" + startUptimeMillis + "}";
    }
}
