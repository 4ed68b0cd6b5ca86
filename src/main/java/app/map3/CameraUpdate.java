package app.map3;

/**
 * A change of the map camera (scroll, zoom, move to a target or bounds) that the camera
 * controller applies, animated over the given time.
 */
public interface CameraUpdate {
    void apply(CameraController controller, int durationMillis, MapHandle map);
}
