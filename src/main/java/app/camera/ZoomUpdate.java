package app.camera;

/** Posted when a gesture has changed the camera's zoom: the zoom level it is going to. */
public final class ZoomUpdate {
    public final float zoom;

    public ZoomUpdate(float zoom) {
        this.zoom = zoom;
    }
}
