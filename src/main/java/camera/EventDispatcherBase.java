package camera;

import model.CameraPosition;

/** Receives the public camera position each time the map camera changes. */
public abstract class EventDispatcherBase {
    public abstract void onCameraChange(CameraPosition cameraPosition);
}
