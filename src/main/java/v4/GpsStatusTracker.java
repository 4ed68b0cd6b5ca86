package v4;

import app.clock.TimeSource;

/** The GPS status kept for the location provider (see {@link GpsStatusBase}). */
public final class GpsStatusTracker extends GpsStatusBase {

    public GpsStatusTracker(TimeSource clock) {
        super(clock);
    }
}
