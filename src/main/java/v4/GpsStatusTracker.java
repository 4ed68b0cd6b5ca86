package v4;

import app.clock.TimeSource;

/** The GPS status kept for the location provider (see {@link GpsStatusBase}). */
public final class GpsStatusTracker extends GpsStatusBase {

    public GpsStatusTracker(TimeSource clock) {
        super(clock);
    }

    /** Whether the tracker runs; a pipeline pause switches it (LocationPipelineTask action 1). */
    public boolean active = true;

    public void toggle() {
        active = !active;
    }
}
