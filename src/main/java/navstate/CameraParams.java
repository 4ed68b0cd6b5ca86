package navstate;

/** The readings a guidance session's step is made of: the location, its time and three flags. */
public final class CameraParams {
    public final LocationState locationState;
    public final long timeMs;
    public final boolean enabled;
    public final boolean active;
    public final boolean visible;

    public CameraParams(LocationState locationState, long timeMs, boolean enabled, boolean active, boolean visible) {
        this.locationState = locationState;
        this.timeMs = timeMs;
        this.enabled = enabled;
        this.active = active;
        this.visible = visible;
    }
}
