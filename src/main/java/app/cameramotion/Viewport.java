package app.cameramotion;

import model.CameraPosition;
import model.LatLng;

/** The map's viewport as a camera animation sees it. */
public interface Viewport {
    /** The camera position shown now. */
    CameraPosition getCameraPosition();

    /**
     * The target that lies the given screen offset (pixels) from the current one, or null when it
     * cannot be computed; clamp keeps it inside the map's bounds.
     */
    LatLng offsetTarget(float dx, float dy, boolean clamp);
}
