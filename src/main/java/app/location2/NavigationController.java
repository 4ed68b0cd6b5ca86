package app.location2;

import app.delegate2.ObjectDelegate;

import location.updates.LocationStateEvent;

import positioning.CameraState;

/**
 * What a directions fetcher asks of the location side before it asks for more route data: the
 * app's location permissions (the ObjectDelegate over the application context), the latest state
 * of the location settings (code 3 when a provider is on; none known yet reads as code 0) and the
 * current fix.
 */
public final class NavigationController {
    public final ObjectDelegate permissions;
    public final GmmLocationController location;
    public LocationStateEvent.Status navState = new LocationStateEvent.Status(0, 0, 0, 0);

    public NavigationController(ObjectDelegate permissions, GmmLocationController location) {
        this.permissions = permissions;
        this.location = location;
    }

    /** The current fix, or null before any. */
    public CameraState cameraState() {
        return location.getCameraState();
    }
}
