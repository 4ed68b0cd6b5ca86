package app.camera;

import positioning.CameraState;

/** The camera state a route start moves the camera to (app.guidance2.RouteTask2 posts it in a CameraEvent). */
public final class CameraHolder {
    public final CameraState state;

    public CameraHolder(CameraState state) {
        this.state = state;
    }
}
