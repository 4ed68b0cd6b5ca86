/*
 * Camera update carrying a zoom value and a mode: mode 0 treats the value as an absolute zoom
 * target, and any other mode as a relative step. apply records the matching event before moving
 * the camera, and toString returns that same event name.
 */
package app.map3;

import events.MapEventType;

public final class ZoomCameraUpdate implements CameraUpdate {
    public final int mode;
    public final float zoom;

    public ZoomCameraUpdate(MapsComponentFactory p, float zoom, int mode) {
        super();
        this.mode = mode;
        this.zoom = zoom;
    }

    @Override
    public void apply(CameraController parent, int offsetMillis, MapHandle mapViewImpl) {
        // Example: mode 0 with zoom 5 calls animateZoom(5, offsetMillis); mode 1 with zoom 5 calls
        // setZoomBy(5, offsetMillis).
        switch (this.mode) {
            default: {
                mapViewImpl.addListener(MapEventType.CAMERA_UPDATE_ZOOM_BY);
                parent.setZoomBy(this.zoom, offsetMillis);
                break;
            }
            case 0: {
                mapViewImpl.addListener(MapEventType.CAMERA_UPDATE_ZOOM_TO);
                parent.animateZoom(this.zoom, offsetMillis);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            default: {
                return "CAMERA_UPDATE_ZOOM_BY";
            }
            case 0: {
                return "CAMERA_UPDATE_ZOOM_TO";
            }
        }
    }
}
