package app.update;

import app.camerastate.CameraTarget;

/** A request to move the navigation camera to target over durationMs (0 jumps). */
public final class CameraUpdate {
    public final CameraTarget target;
    public final long durationMs;

    public CameraUpdate(CameraTarget target, long durationMs) {
        this.target = target;
        this.durationMs = durationMs;
    }
}
