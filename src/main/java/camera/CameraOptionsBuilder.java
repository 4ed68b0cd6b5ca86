package camera;

import app.heading.CameraHeading;

import java.util.Objects;

/**
 * The navigation camera's options as the navigation state holds them (the state builder's
 * options / cameraOptions, app/camera4/NavCameraController.cameraState): the camera mode and
 * heading, the zoom and tilt the state asks for (null leaves the camera's own), the followed target
 * and route, and whether the camera follows by itself. Like a message builder that is also its
 * built value: build() and toBuilder() give independent copies, so a copy can be changed and
 * stored back (app/navigation8/TripEventHandler's tilt, ActionConsumerKinds' zoom).
 */
public class CameraOptionsBuilder {
    public CameraMode mode;
    public CameraHeading heading;
    public Float zoom;
    public Float tilt;
    public Object target;
    public Object route;
    public boolean autoFollow;

    public Float zoom() {
        return zoom;
    }

    public Object getRoute() {
        return route;
    }

    public CameraOptionsBuilder build() {
        return copy();
    }

    public CameraOptionsBuilder toBuilder() {
        return copy();
    }

    private CameraOptionsBuilder copy() {
        CameraOptionsBuilder copy = new CameraOptionsBuilder();
        copy.mode = mode;
        copy.heading = heading;
        copy.zoom = zoom;
        copy.tilt = tilt;
        copy.target = target;
        copy.route = route;
        copy.autoFollow = autoFollow;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraOptionsBuilder)) {
            return false;
        }
        CameraOptionsBuilder o = (CameraOptionsBuilder) other;
        return mode == o.mode && heading == o.heading && Objects.equals(zoom, o.zoom) && Objects.equals(tilt, o.tilt)
                && Objects.equals(target, o.target) && Objects.equals(route, o.route) && autoFollow == o.autoFollow;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, heading, zoom, tilt, target, route, autoFollow);
    }

    @Override
    public String toString() {
        return "CameraOptions{mode=" + mode + ", heading=" + heading + ", zoom=" + zoom + ", tilt=" + tilt + ", autoFollow=" + autoFollow + "}";
    }
}
