package app.camera;

import android.util.DisplayMetrics;

import app.camera2.CameraPosition;
import app.camera2.CameraPositionBuilder;
import app.camera2.NormalizedPoint;
import app.channel.ChannelHandler;
import app.overlay2.TileLayer;
import app.render.MapRenderer;
import app.tiles.select.TileSelector;

import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;

import common.CommonUtils;

/**
 * Camera position clamping and constraint logic.
 * Constrains zoom, tilt, bearing within engine-defined limits.
 */
public final class CameraConstraints {
    public final float maxTilt;
    public final DisplayMetrics displayMetrics;
    public ChannelHandler rendererHandle;

    public CameraConstraints(DisplayMetrics displayMetrics, float maxTilt) {
        this.displayMetrics = displayMetrics;
        this.maxTilt = maxTilt;
    }

    /**
     * Constrain a camera position to valid ranges using a builder.
     * Creates a builder from the position, applies constraints, and builds a new position.
     */
    public final CameraPosition constrain(CameraPosition position) {
        CameraPositionBuilder builder = new CameraPositionBuilder(position);
        applyConstraints(builder);
        return builder.build();
    }

    /**
     * Clamp zoom level to engine range.
     */
    public static float clampZoomRange(float zoom) {
        // Java's Math.min and Math.max pass NaN through, so NaN must be caught first. It maps to
        // the minimum, 2. Other values clamp to 2..21, e.g. 25 -> 21 and 1 -> 2.
        if (Float.isNaN(zoom)) return 2.0F;
        return Math.max(2.0F, Math.min(zoom, 21.0F));
    }

    /**
     * Wrap bearing into the 0..360 range.
     */
    public static float normalizeBearing(float bearing) {
        // Infinity % 360 is NaN, so infinite input returns 0 here along with NaN.
        if (Float.isNaN(bearing) || Float.isInfinite(bearing)) return 0.0F;
        // Java's % keeps the dividend's sign, e.g. -90 % 360 = -90, +360 = 270. A negative exact
        // multiple of 360 gives 360, not 0.
        return bearing % 360.0F + (bearing < 0.0F ? 360 : 0);
    }

    /**
     * Apply constraints to a mutable builder for camera position clamping.
     */
    public final void applyConstraints(CameraPositionBuilder builder) {
        n0_2 target = builder.targetCoordinates;
        // Throws NullPointerException when the builder has no target.
        target.getClass();

        // Clamp zoom based on renderer tile availability
        float zoom = clampZoomToRenderer(builder.zoom, target);
        builder.zoom = zoom;

        if (displayMetrics != null) {
            // Passes the screen height in density-independent pixels, e.g. 2400 px / 3.0 = 800.
            target.k(target, zoom, displayMetrics.heightPixels / displayMetrics.density);
        } else {
            target.a = n0_2.i(target.a);
            target.b = n0_2.j(target.b);
            target.c = target.c;
        }

        builder.targetCoordinates = target;
        // Recomputed from the adjusted target so latLng and target agree.
        builder.targetPoint = CommonUtils.toPlainLatLng(target);

        // Max tilt depends on zoom: maxTilt from zoom 13.5 on, 30° when zoomed out
        float maxTiltForZoom;
        // Each band ends where the next begins, at 45 for zoom 11.75 and maxTilt for 13.5. For
        // example, zoom 10.875 gives 37.5, and zoom 12.625 with maxTilt 60 gives 52.5.
        if (zoom >= 13.5F) {
            maxTiltForZoom = maxTilt;
        } else if (zoom <= 11.75F) {
            // Between zoom 10 and 11.75, interpolate tilt from 30 to 45
            maxTiltForZoom = zoom > 10.0F ? 30.0F + (zoom - 10.0F) * 15.0F / 1.75F : 30.0F;
        } else {
            // Between zoom 11.75 and 13.5, interpolate tilt from 45 to maxTilt
            maxTiltForZoom = (zoom - 11.75F) * (maxTilt - 45.0F) / 1.75F + 45.0F;
        }

        float tilt = builder.tilt;
        // A negative tilt becomes 0. NaN survives Math.min and Math.max and is replaced on the
        // next line.
        float clampedTilt = Math.max(0.0F, Math.min(tilt, maxTiltForZoom));
        builder.tilt = Float.isNaN(clampedTilt) ? 0.0F : clampedTilt;

        // Normalize bearing
        builder.bearing = normalizeBearing(builder.bearing);

        // Clamp lookahead
        NormalizedPoint lookahead = builder.lookAhead;
        builder.lookAhead = NormalizedPoint.clamp(lookahead);
    }

    /**
     * Clamps zoom to [minZoom, maxZoom]. With no renderer handle the range is 2..21, and a NaN
     * zoom returns minZoom.
     */
    public final float clampZoomToRenderer(float zoom, n0_2 coords) {
        ChannelHandler handle = rendererHandle;
        float minZoom = 2.0F;
        float maxZoom = 21.0F;

        if (handle != null) {
            MapRenderer renderer = (MapRenderer) handle.second;
            float effectiveMaxZoom;
            // The layer list is read under the renderer's lock so it cannot change during the
            // loop.
            synchronized (renderer.lock) {
                ArrayList layers = renderer.layers;
                int layerCount = layers.size();
                effectiveMaxZoom = 21.0F;
                for (int i = 0; i < layerCount; i++) {
                    TileSelector selector =
                            ((TileLayer) layers.get(i)).tileSelector;
                    // A layer with a tile selector allows one zoom level beyond the default maximum
                    float layerMaxZoom;
                    if (selector == null) {
                        layerMaxZoom = 21.0F;
                    } else {
                        selector.prefetch(coords);
                        layerMaxZoom = 22.0F;
                    }
                    effectiveMaxZoom = Math.min(effectiveMaxZoom, layerMaxZoom);
                }
            }
            // The running value starts at 21 and only shrinks, so maxZoom is 21 in every case. A
            // selector's 22 never raises it.
            maxZoom = Math.min(21.0F, effectiveMaxZoom);

            // Get min allowed zoom from the renderer's current camera
            ChannelHandler current = rendererHandle;
            Object first = current.first;
            v_2 camera =
                    (v_2) ((MapRenderer) current.second).cameraController.viewState.get();
            // The floor is the renderer camera's value when that is above 2.
            minZoom = Math.max(2.0F, camera.s);
        }

        // Math.max is applied last, so a floor above 21 wins over the ceiling.
        float clamped = Math.max(minZoom, Math.min(zoom, maxZoom));
        return Float.isNaN(clamped) ? minZoom : clamped;
    }
}
