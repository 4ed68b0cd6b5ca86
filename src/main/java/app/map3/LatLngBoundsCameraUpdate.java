/*
 * Camera update that fits the map to bounds with padding. It first logs the bounds event on the
 * map handle, then hands the bounds, padding and speed to the camera controller.
 */
package app.map3;

import events.MapEventType;
import model.CameraUpdate;

public final class LatLngBoundsCameraUpdate implements HeaderMessage {
    public final CameraUpdate bounds;
    public final int padding;

    public LatLngBoundsCameraUpdate(MapComponentFactory factory, CameraUpdate bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }

    @Override
    public final void apply(CameraController camera, int speed, MapHandle map) {
        map.addListener(MapEventType.CAMERA_UPDATE_NEW_LATLNG_BOUNDS);
        camera.applyCameraUpdate(bounds, padding, speed);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_NEW_LATLNG_BOUNDS";
    }
}
