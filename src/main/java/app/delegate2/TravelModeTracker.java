package app.delegate2;

import app.imaging.RateValue;
import app.time.TimeSpan;

/**
 * A guidance session's travel mode and its step tracking, as the session reads them: the travel
 * mode is the request's (DRIVE when its code is not known); while tracking is active the report
 * carries the lane and the steps counted since the offset (none while paused); a suppressed
 * tracker reports no reroutes.
 */
public final class TravelModeTracker {
    public final TimeSpan clock;
    public final RateValue travelMode;
    public final State state = new State();
    public boolean active;
    public boolean suppressed;
    public boolean paused;
    public int lane = -1;
    public int offset;

    public TravelModeTracker(TimeSpan clock, SessionStartParams options) {
        this.clock = clock;
        RateValue mode = RateValue.fromValue(options.request.rate);
        this.travelMode = mode == null ? RateValue.DRIVE : mode;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    /** The steps counted so far (base). */
    public static final class State {
        public int base;
    }
}
