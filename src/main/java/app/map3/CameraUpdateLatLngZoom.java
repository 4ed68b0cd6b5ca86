/*
 * Camera update that targets a fixed position and zoom: apply records the new-latlng-zoom event on
 * the map handle, then animates the camera controller there with the caller's animate mode.
 */
package app.map3;

import events.MapEventType;

public final class CameraUpdateLatLngZoom implements HeaderMessage {
    public final model.LatLng latLng;
    public final float zoom;

    public CameraUpdateLatLngZoom(MapsComponentFactory factory, model.LatLng target, float zoom) {
        this.latLng = target;
        this.zoom = zoom;
    }

    @Override
    public final void apply(CameraController cc, int animateMode, MapHandle af) {
        af.addListener(MapEventType.CAMERA_UPDATE_NEW_LATLNG_ZOOM);
        cc.animateToLocation(this.latLng, this.zoom, animateMode);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_NEW_LATLNG_ZOOM";
    }
}
