package model;

/**
 * A camera change as the public map API hands it over: target wraps the map's own update (an
 * app.map3.CameraUpdate) that the camera controller applies.
 */
public final class CameraUpdate {
    public final Object target;

    public CameraUpdate(Object target) {
        this.target = target;
    }
}
