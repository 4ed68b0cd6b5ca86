package app.camera.zoom;

/**
 * The camera's zoom limits: the highest zoom is app.camera.CameraConstraints.clampZoomRange's upper
 * bound (DefaultCameraController reads it into a local it does not use).
 */
public final class ZoomLimits {
    public static final float maxZoom = 21.0F;

    private ZoomLimits() {
    }
}
