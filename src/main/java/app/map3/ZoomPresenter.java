package app.map3;

/** What the zoom buttons act on: the map handle that logs the clicks and the camera they move. */
public final class ZoomPresenter {
    public final MapHandle handle;
    public final CameraController camera;

    public ZoomPresenter(MapHandle handle, CameraController camera) {
        this.handle = handle;
        this.camera = camera;
    }
}
