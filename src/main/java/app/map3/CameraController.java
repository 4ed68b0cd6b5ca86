/*
 * Interface for reading and moving the map camera: position, zoom limits, padding, animation and
 * listeners, plus a shared default position. In this package the compass listener reads and moves
 * the position. The zoom buttons updater reads zoom limits, and bounds camera updates are applied
 * through it.
 */
package app.map3;

import args.MapEventArgs;
import app.maps.util.EventHandler;
import model.CameraPosition;
import model.CameraUpdate;
import model.LatLng;

public interface CameraController {

    CameraPosition getCameraPositionFor(CameraUpdate update);

    void stopAnimation();

    void setCameraChangeListener(EventHandler cameraChangeListener);

    void setMinZoomPreference(float minZoom);

    void dispatchMapEvent(HeaderMessage mapEvent, int someValue, MapEventArgs mapListener, MapHandle map);

    void clearMap();

    void animateToLocation(LatLng location, float zoom, int duration);

    CameraPosition getCameraPosition();

    void setViewPadding(float val1, int val2, int val3, int val4);

    void scrollBy(float x, float y, int speed);

    void setZoomBy(float val, int speed);

    void setScreenBounds(int l, int r, int b, int t);

    void animateCameraPosition(CameraPosition cameraPosition, int speed);

    void moveCameraPosition(CameraPosition cameraPosition, int speed);

    void animateZoom(float zoomLevel, int speed);

    void moveCameraTo(LatLng location, int zoom);

    /**
     * LatLngBoundsCameraUpdate passes its bounds first, then its padding, then the speed it was
     * given.
     */
    void applyCameraUpdate(CameraUpdate update, int val1, int val2);

    void setMapListener(EventHandler mapListener);

    float getZoomAt(LatLng location);

    float getMinZoom();

    Projection getProjection();

    void resume();

    /**
     * Targets latitude 0 and longitude 0 at zoom 1, with the two remaining values 0.
     */
    CameraPosition DEFAULT_CAMERA_POSITION = createDefaultCameraPosition();

    static CameraPosition createDefaultCameraPosition() {
        return new CameraPosition(new LatLng(0.0, 0.0), 1.0f, 0.0f, 0.0f);
    }
}
