package app.events;

/** The user's map orientation preference that the navigation camera reads (app/camera4/NavCameraController.isNorthUp). */
public interface OrientationSource {
    boolean prefersNorthUp();
}
