package api;

/** Told while the camera moves (see MapUiSettings.setOnCameraMoveListener). */
public interface CameraMoveListener {
}
