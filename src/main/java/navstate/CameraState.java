package navstate;

import java.time.Duration;

/** One step of a guidance session (GuidanceController.processStep): its readings and when along the drive. */
public final class CameraState {
    public final CameraParams params;
    public final Duration duration;

    public CameraState(CameraParams params, Duration duration) {
        this.params = params;
        this.duration = duration;
    }

    public CameraParams params() {
        return params;
    }
}
