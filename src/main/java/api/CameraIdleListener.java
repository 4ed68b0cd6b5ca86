package api;

/** Told when the camera has stopped moving (see MapUiSettings.setCameraIdleListener). */
public interface CameraIdleListener {
}
