package app.tracking;

import navigation.route.DurationCalculator;

/** The leg a guidance start tracks: cleared when a start begins, set to the started leg after it. */
public final class StateTracker {
    public volatile DurationCalculator tracked;

    public void begin() {
        tracked = null;
    }

    public void track(DurationCalculator leg) {
        tracked = leg;
    }
}
