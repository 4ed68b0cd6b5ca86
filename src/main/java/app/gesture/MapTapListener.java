package app.gesture;

import app.delegate.MultiDelegate;
import app.map3.MapMarker;
import app.map3.MarkerLayer;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import model.LatLng;

import touch.GestureEvent2;
import touch.GestureListener2;

/**
 * The launcher map's receiver of its touch surface's gestures in map terms (TouchSurface.listener):
 * a single tap picks the marker drawn under it, whose click goes to the markers' click listener, else the shown
 * overlay under it that has listeners, which are told; a tap on the map elsewhere is the map's click at that position, sent to the Dart side
 * (MultiDelegate.onMapClick, the view's event API). The camera's gestures are the map's gesture
 * controller's, so the other callbacks have nothing to do here.
 */
public final class MapTapListener implements GestureListener2, app.listener.ListenerFactory, map.render.InputListener {
    public final MarkerLayer markers;
    /** The map click sender (a MultiDelegate over the map view's app.maps2.FloorAdapter). */
    public final MultiDelegate mapClicks;
    /** The route decorations a tap off the markers may select an alternate of (null: none). */
    public app.navigation.decor.NavigationSession routes;
    /** The map's event bus the finger actions are posted on (the navigation camera's, whose finger-down pauses it); null: none. */
    public frames.FrameClock fingerActions;

    /**
     * The map's picker (app.render.MapPickerController): a tap off the markers and routes is queued on it, picked at
     * the next frame and resolved here (create): the first feature picked, or the map's click when none is.
     */
    public map.render.MapController picker;
    /** The layers' manager whose shown overlays (app.map5.OverlayFactory's) a tap off the markers picks; null: none. */
    public app.render.RenderableManager overlays;
    /** Hears a tap on a named point of the map (the picked layer, an app.render.PickableLayer); null: none. */
    public java.util.function.Consumer<Object> featureClickListener;

    public MapTapListener(MarkerLayer markers, MultiDelegate mapClicks) {
        this.markers = markers;
        this.mapClicks = mapClicks;
    }

    @Override
    public void onSingleTap(Object projection, h0_2 latLng, Object pointer) {
        MapMarker marker = markers.pick(n0_2.E(latLng));
        if (marker != null) {
            if (markers.clickListener != null) {
                markers.clickListener.accept(marker);
            }
            return;
        }
        app.render.TransformableLayer overlay = pickOverlay(n0_2.E(latLng));
        if (overlay != null) {
            // The overlay's layer is told of the tap: its listeners (MapOverlayImpl.setListener's) hear it.
            for (map.render.InputListener listener : new java.util.ArrayList<>(overlay.listeners)) {
                listener.onEvent(overlay);
            }
            return;
        }
        if (routes != null && routes.selectAt(n0_2.E(latLng))) {
            return;
        }
        if (picker != null) {
            picker.handleInput(map.render.TouchType.TAP, n0_2.E(latLng));
            return;
        }
        mapClicks.onMapClick(new LatLng(latLng.a, latLng.b));
    }

    /**
     * The shown overlay layer with listeners whose shape covers the point on the screen: its vertices (the request's start, little-endian
     * float pairs in pixels around its position, OverlayFactory) give its half extent, times its pixel scale.
     */
    private app.render.TransformableLayer pickOverlay(n0_2 point) {
        float[] tap = new float[8];
        float[] center = new float[8];
        if (overlays == null || !app.camera.MapGeometry.worldToScreen(overlays.camera, point, tap)) {
            return null;
        }
        app.render.TransformableLayer picked = null;
        synchronized (overlays.renderables) {
            for (Object item : overlays.renderables) {
                if (!(item instanceof app.render.TransformableLayer layer) || layer.listeners.isEmpty() || layer.reading.header == null
                        || layer.reading.header.start == null) {
                    continue;
                }
                map.render.CameraState state = layer.copyState();
                if (!app.camera.MapGeometry.worldToScreen(overlays.camera, state.position, center)) {
                    continue;
                }
                java.nio.FloatBuffer vertices = java.nio.ByteBuffer.wrap(layer.reading.header.start.w())
                        .order(java.nio.ByteOrder.LITTLE_ENDIAN).asFloatBuffer();
                float extent = 0;
                while (vertices.hasRemaining()) {
                    extent = Math.max(extent, Math.abs(vertices.get()));
                }
                if (state.scaleType == map.render.CoordinateUnit.PIXEL) {
                    extent *= Math.max(Math.abs(state.scale.a), Math.abs(state.scale.b));
                }
                if (Math.abs(tap[0] - center[0]) <= extent && Math.abs(tap[1] - center[1]) <= extent) {
                    picked = layer;
                }
            }
        }
        return picked;
    }

    @Override
    public app.overlay4.Snapshot create(collect.DefaultState picked, h0_2 position) {
        if (picked.isEmpty()) {
            mapClicks.onMapClick(new LatLng(position.a, position.b));
            return null;
        }
        return (app.overlay4.Snapshot) picked.get(0);
    }

    /** A tap on a picked feature (its layer's click, after the segment callback PickDispatcher gives it). */
    @Override
    public void onEvent(Object feature) {
        if (featureClickListener != null) {
            featureClickListener.accept(feature);
        }
    }

    @Override
    public void onInput(app.render.AsyncRenderTask feature) {
    }

    @Override
    public void onZoom(float zoom, boolean finished, Object pointer) {
    }

    @Override
    public void onFingerEvent(GestureEvent2 event, Object pointer) {
        if (fingerActions != null) {
            fingerActions.post(new app.sqlite.ActionHandler(12, event));
        }
    }

    @Override
    public void onDown(Object pointer) {
    }

    @Override
    public void onLongPress(Object projection, h0_2 latLng, Object pointer) {
    }

    @Override
    public void onScrollStart(Object pointer) {
    }

    @Override
    public void onScroll(Object projection, h0_2 latLng, Object pointer) {
    }

    @Override
    public void onGestureEnd() {
    }
}
