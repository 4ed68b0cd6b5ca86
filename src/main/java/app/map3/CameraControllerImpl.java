package app.map3;

import app.camera.MapGeometry;
import app.camera2.CameraPositionBuilder;
import app.gesture.AnimationRequest;
import app.gesture.MapTransitionController;
import app.maps.util.EventHandler;

import args.MapEventArgs;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import model.CameraPosition;
import model.CameraUpdate;
import model.LatLng;

/**
 * The map UI's camera (app.map3.CameraController) over the app's map camera: its camera driver
 * (app.gesture.MapTransitionController, the same one the gestures use) moves and animates the
 * camera, and positions are handed out in the public form (model.CameraPosition, degrees).
 *
 * <p>The interface is the tree's; nothing in the tree implements it. The members its callers in the
 * tree give a meaning to are written (the zoom buttons' step, the zoom, scroll and position updates of
 * ZoomCameraUpdate, CameraZoomFixingUpdate, CameraScrollUpdate, CameraUpdateOperation and CompassClickListener); the others are
 * not given by the tree and nothing the app runs calls them (LatLngBoundsCameraUpdate, which names
 * applyCameraUpdate, is built only by the map's outside clients): they throw.
 */
public final class CameraControllerImpl implements CameraController {
    /** The camera's frame driver: moves and animates the map camera (transitions.host). */
    public final MapTransitionController transitions;

    public CameraControllerImpl(MapTransitionController transitions) {
        this.transitions = transitions;
    }

    /**
     * Under the tree's name: its one caller, the zoom buttons (ZoomButtonsController), passes the
     * step, +1 for zoom in and -1 for zoom out. The camera zooms by it in the driver's zoom
     * animation.
     */
    @Override
    public void setMinZoomPreference(float step) {
        transitions.animateZoom(step);
    }

    @Override
    public CameraPosition getCameraPosition() {
        app.camera2.CameraPosition position = transitions.host.getPosition();
        return new CameraPosition(new LatLng(position.targetPoint.a, position.targetPoint.b),
                position.zoom, position.tilt, position.bearing);
    }

    /** Animates to the position over durationMillis (0: at once); CompassClickListener resets bearing and tilt with it. */
    @Override
    public void moveCameraPosition(CameraPosition cameraPosition, int durationMillis) {
        transitions.animateTo(internal(cameraPosition), durationMillis, null);
    }


    /** Zooms to the level (ZoomCameraUpdate's CAMERA_UPDATE_ZOOM_TO) over durationMillis. */
    @Override
    public void animateZoom(float zoomLevel, int durationMillis) {
        CameraPositionBuilder builder = new CameraPositionBuilder(transitions.host.getPosition());
        builder.zoom = zoomLevel;
        transitions.animateTo(builder.build(), durationMillis, null);
    }

    /** Zooms by the amount (ZoomCameraUpdate's CAMERA_UPDATE_ZOOM_BY) over durationMillis. */
    @Override
    public void setZoomBy(float amount, int durationMillis) {
        CameraPositionBuilder builder = new CameraPositionBuilder(transitions.host.getPosition());
        builder.zoom = builder.zoom + amount;
        transitions.animateTo(builder.build(), durationMillis, null);
    }

    /** The public position on the camera's current one: target, zoom, tilt and bearing replaced. */
    private app.camera2.CameraPosition internal(CameraPosition cameraPosition) {
        CameraPositionBuilder builder = new CameraPositionBuilder(transitions.host.getPosition());
        builder.targetPoint = new h0_2(cameraPosition.target.latitude, cameraPosition.target.longitude);
        builder.zoom = cameraPosition.zoom;
        builder.tilt = cameraPosition.tilt;
        builder.bearing = cameraPosition.bearing;
        return builder.build();
    }

    private static AssertionError notGiven(String member) {
        return new AssertionError("not given by the tree: CameraController." + member);
    }

    @Override
    public CameraPosition getCameraPositionFor(CameraUpdate update) {
        throw notGiven("getCameraPositionFor");
    }

    @Override
    public void stopAnimation() {
        throw notGiven("stopAnimation");
    }

    @Override
    public void setCameraChangeListener(EventHandler cameraChangeListener) {
        throw notGiven("setCameraChangeListener");
    }

    @Override
    public void dispatchMapEvent(HeaderMessage mapEvent, int someValue, MapEventArgs mapListener, MapHandle map) {
        throw notGiven("dispatchMapEvent");
    }

    @Override
    public void animateCameraPosition(CameraPosition cameraPosition, int speed) {
        throw notGiven("animateCameraPosition");
    }

    @Override
    public void clearMap() {
        throw notGiven("clearMap");
    }

    @Override
    public void animateToLocation(LatLng location, float zoom, int duration) {
        throw notGiven("animateToLocation");
    }

    /**
     * Under the tree's name: its caller, CameraZoomFixingUpdate (CAMERA_UPDATE_ZOOM_BY_FIXING), passes
     * the zoom amount, the screen point to keep fixed and the duration. The camera zooms by the
     * amount about that point, as the double tap zooms about the tap point (MapGestureController:
     * the driver's zoom animation with a focus).
     */
    @Override
    public void setViewPadding(float amount, int focusX, int focusY, int durationMillis) {
        synchronized (transitions) {
            AnimationRequest request = transitions.panAnimator;
            request.startCamera = transitions.current;
            request.hasFocus = true;
            request.targetZoom = request.startCamera.zoom + amount;
            request.focusX = focusX;
            request.focusY = focusY;
            request.listener = null;
            request.durationMs = durationMillis;
            transitions.startAnimation(request);
        }
    }

    /**
     * Scrolls the camera by x, y screen pixels (CameraScrollUpdate's CAMERA_UPDATE_SCROLL_BY) over
     * durationMillis: the target is the camera moved by those pixels (MapGeometry.reprojectCamera,
     * as the drag's fling moves it).
     */
    @Override
    public void scrollBy(float x, float y, int durationMillis) {
        transitions.animateTo(MapGeometry.reprojectCamera(transitions.host, transitions.host.getPosition(), x, y),
                durationMillis, null);
    }

    @Override
    public void setScreenBounds(int l, int r, int b, int t) {
        throw notGiven("setScreenBounds");
    }

    /**
     * Under the tree's name: its caller, CameraUpdateOperation (CAMERA_UPDATE_NEW_LATLNG), passes the
     * target and the duration. The camera's target moves there; zoom, tilt and bearing stay.
     */
    @Override
    public void moveCameraTo(LatLng location, int durationMillis) {
        CameraPositionBuilder builder = new CameraPositionBuilder(transitions.host.getPosition());
        builder.targetPoint = new h0_2(location.latitude, location.longitude);
        transitions.animateTo(builder.build(), durationMillis, null);
    }

    @Override
    public void applyCameraUpdate(CameraUpdate update, int val1, int val2) {
        throw notGiven("applyCameraUpdate");
    }

    @Override
    public void setMapListener(EventHandler mapListener) {
        throw notGiven("setMapListener");
    }

    @Override
    public float getZoomAt(LatLng location) {
        throw notGiven("getZoomAt");
    }

    @Override
    public float getMinZoom() {
        throw notGiven("getMinZoom");
    }

    @Override
    public Projection getProjection() {
        throw notGiven("getProjection");
    }

    @Override
    public void resume() {
        throw notGiven("resume");
    }
}
