package app.gesture;

import android.view.View;

import com.google.android.libraries.geo.mapcore.renderer.aw_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import common.CommonUtils;

import app.camera.MapCamera;
import app.camera.MapGeometry;

import app.plugin2.PlatformBridge;

import gps.LocationProviderFactory;

import touch.GestureCallbacks;
import touch.GestureEvent;
import touch.GestureEvent2;
import touch.GestureListener;
import touch.GestureListener2;

/**
 * Touch surface over the map view. Feeds the view's touch and hover events to a
 * {@link GestureEvent}, converts screen coordinates to map points via
 * {@link #unproject(float, float)}, and forwards gestures to {@link #listener} when one is set.
 */
public final class TouchSurface implements GestureListener {
    /**
     * Camera used to convert screen pixels to map points.
     */
    public final MapCamera transform;

    /**
     * Passed to the {@link GestureListener2} with long-press and scroll events.
     */
    public final Object projection; // the map's picker (app.render.MapPickerController)

    /**
     * The view that receives touch events.
     */
    public final View view;

    /**
     * Gesture configuration passed to {@link #touchHandler}.
     */
    public final GestureCallbacks config;

    /**
     * Gesture detector fed by this surface's view.
     */
    public final GestureEvent touchHandler;

    /**
     * Token forwarded with every {@link GestureListener2} callback.
     */
    public final LocationProviderFactory pointer;

    /**
     * Receiver of the gesture callbacks, or {@code null}.
     */
    public GestureListener2 listener;

    public int mode;

    public boolean enabled = false;

    /**
     * Creates a new touch surface.
     *
     * @param renderView Source of the view.
     * @param host Camera used for unprojection.
     * @param projection Passed to long-press and scroll callbacks.
     * @param gestureConfig Gesture configuration.
     * @param pointer Token forwarded to callbacks.
     * @param skipTouchListener When {@code true}, no touch or hover listener is registered.
     */
    public TouchSurface(aw_2 renderView, MapCamera host, Object projection, GestureCallbacks gestureConfig, LocationProviderFactory pointer, boolean skipTouchListener) {
        this.view = renderView.a();
        this.transform = host;
        this.projection = projection;
        this.config = gestureConfig;
        this.pointer = pointer;
        this.touchHandler = new GestureEvent(gestureConfig, renderView.a());
        // When skipping, the view's clickability is left unchanged, but touchHandler is still
        // built, so getTouchHandler never returns null.
        if (skipTouchListener) return;
        // Both listeners forward only while the view is enabled and clickable, so clickable must
        // be set here.
        this.view.setClickable(true);
        // TouchListener and HoverListener kind 0 read this bridge's secondary as a TouchSurface
        // and its primary as the GestureEvent.
        PlatformBridge activity2 = new PlatformBridge(4, this, touchHandler, false);
        this.view.setOnTouchListener(new TouchListener(this, activity2, 0));
        this.view.setOnHoverListener(new HoverListener(this, activity2, 0));
    }

    /**
     * Converts a screen pixel position to a map point, using a copy of {@link #transform}.
     *
     * @param wx Screen x position in pixels.
     * @param wy Screen y position in pixels.
     * @return Map point at the given screen position.
     */
    public n0_2 unproject(float wx, float wy) {
        // Each call builds a new MapCamera from transform and a fresh 8-float scratch array, so
        // concurrent calls share no buffers.
        return MapGeometry.screenToWorldPoint(new MapCamera(this.transform), wx, wy, new float[8]);
    }

    /**
     * Forwards a zoom event to {@link #listener}.
     *
     * @param zoomDelta Zoom delta.
     * @param finished Flag passed through to the listener.
     */
    @Override
    public void applyZoom(float zoomDelta, boolean finished) {
        // listener is read once into a local, so it stays the same between the null check and the
        // call. The other callbacks follow the same pattern.
        GestureListener2 listener = this.listener;
        if (listener != null) {
            listener.onZoom(zoomDelta, finished, this.pointer);
        }
    }

    @Override
    public void onFirstFingerDown() {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            listener.onFingerEvent(GestureEvent2.FIRST_FINGER_DOWN, this.pointer);
        }
    }

    @Override
    public void onLastFingerUp() {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            listener.onFingerEvent(GestureEvent2.LAST_FINGER_UP, this.pointer);
        }
    }

    @Override
    public void onFingerCancel() {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            listener.onFingerEvent(GestureEvent2.FINGER_ACTION_CANCEL, this.pointer);
        }
    }

    @Override
    public void onLongPress(float wx, float wy) {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            h0_2 latLng = CommonUtils.toPlainLatLng(unproject(wx, wy));
            listener.onLongPress(this.projection, latLng, this.pointer);
        }
    }

    @Override
    public void onSingleTap(float wx, float wy) {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            h0_2 latLng = CommonUtils.toPlainLatLng(unproject(wx, wy));
            listener.onSingleTap(this.projection, latLng, this.pointer);
        }
    }

    @Override
    public void onScrollStart() {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            // Once a scroll starts, the parent is told not to intercept, so an enclosing scrolling
            // container cannot take over the gesture. This happens only when a listener is set.
            this.view.getParent().requestDisallowInterceptTouchEvent(true);
            listener.onScrollStart(this.pointer);
        }
    }

    @Override
    public void onScroll(float axisX, float axisY) {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            // axisX and axisY are unprojected as a screen position, like the tap and press
            // coordinates.
            h0_2 latLng = CommonUtils.toPlainLatLng(unproject(axisX, axisY));
            listener.onScroll(this.projection, latLng, this.pointer);
        }
    }

    @Override
    public void onDown(float wx, float wy) {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            CommonUtils.toPlainLatLng(unproject(wx, wy));
            listener.onDown(this.pointer);
        }
    }

    @Override
    public void onGestureEnd() {
        GestureListener2 listener = this.listener;
        if (listener != null) {
            listener.onGestureEnd();
        }
    }

    @Override
    public int getViewWidth() {
        return this.view.getWidth();
    }

    @Override
    public int getViewHeight() {
        return this.view.getHeight();
    }

    @Override
    public GestureEvent getGestureEvent() {
        return this.touchHandler;
    }
}
