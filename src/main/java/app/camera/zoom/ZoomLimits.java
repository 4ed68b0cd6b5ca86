package app.camera.zoom;

import app.camera.CameraConstraints;

/** The camera's zoom range, as app.camera.CameraConstraints.clampZoomRange applies it (2 to 21). */
public final class ZoomLimits {
    public static final float maxZoom = 21.0F;

    private ZoomLimits() {
    }

    public static float clampZoom(float zoom) {
        return CameraConstraints.clampZoomRange(zoom);
    }
}
