package app.camera.settings;

import java.util.Set;

/** The shared camera's settings: the map camera whose position is current, and the map modes (satellite, 3D) that are on. */
public final class CameraSettings {
    public final app.camera.MapCamera camera;
    public final Set enabledModes;

    public CameraSettings(app.camera.MapCamera camera, Set enabledModes) {
        this.camera = camera;
        this.enabledModes = enabledModes;
    }

    /** The settings as they are now (the camera is read at each call). */
    public CameraSettings current() {
        return this;
    }

    public app.camera2.CameraPosition getCameraPosition() {
        return camera.getPosition();
    }

    public CameraSettings getCameraSettings() {
        return this;
    }

    public boolean isModeEnabled(app.map.Mode mode) {
        return enabledModes.contains(mode);
    }
}
