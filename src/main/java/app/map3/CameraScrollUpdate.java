/*
 * Camera update holding a fixed x/y scroll delta; apply first records a scroll-by event on the map
 * handle, then asks the camera controller to scroll by that delta, passing the duration through
 * unchanged.
 */
package app.map3;

import events.MapEventType;

public final class CameraScrollUpdate implements CameraUpdate {
    public final float deltaX;
    public final float deltaY;

    public CameraScrollUpdate(MapsComponentFactory p, float deltaX, float deltaY) {
        super();
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    @Override
    public void apply(CameraController parent, int offsetMillis, MapHandle mapViewImpl) {
        mapViewImpl.addListener(MapEventType.CAMERA_UPDATE_SCROLL_BY);
        parent.scrollBy(this.deltaX, this.deltaY, offsetMillis);
    }

    @Override
    public String toString() {
        return "CAMERA_UPDATE_SCROLL_BY";
    }
}
