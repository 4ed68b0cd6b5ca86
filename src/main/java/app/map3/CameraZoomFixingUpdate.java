/*
 * Camera update holding a zoom amount and an integer focus point; apply records a zoom-by-fixing
 * event on the map handle, then hands amount, focus x, focus y and the duration to the
 * controller's setViewPadding in that order.
 */
package app.map3;

import events.MapEventType;

public final class CameraZoomFixingUpdate implements CameraUpdate {
    public final float amount;
    public final int focusX;
    public final int focusY;

    public CameraZoomFixingUpdate(MapsComponentFactory p, float amount, int focusX, int focusY) {
        super();
        this.amount = amount;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public void apply(CameraController parent, int offsetMillis, MapHandle mapViewImpl) {
        mapViewImpl.addListener(MapEventType.CAMERA_UPDATE_ZOOM_BY_FIXING);
        parent.setViewPadding(this.amount, this.focusX, this.focusY, offsetMillis);
    }

    @Override
    public String toString() {
        return "CAMERA_UPDATE_ZOOM_BY_FIXING";
    }
}
