package listeners;

/** Type only: a listener of a map's camera changes (maps.camera.MapController.addCameraChangeListener); no file calls a member of it. */
public interface CameraChangeListener {
}
