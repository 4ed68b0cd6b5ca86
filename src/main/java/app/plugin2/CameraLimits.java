package app.plugin2;

import android.util.DisplayMetrics;

import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.camera.MapCamera;
import app.camera5.CameraPosition;
import app.camera5.CameraPositionBuilder;
import app.sqlite.ActionHandler;

/**
 * The camera's limits: zoom, tilt and bearing clamped for the map camera (the kind of PlatformBridge
 * built with display metrics and the camera's handler, moved here: kind-switched class split).
 */
public final class CameraLimits {
    public final int tag;
    public Object primary;
    public Object secondary;

    /**
     * The flag only selects this overload. Note that the argument order is secondary first, then
     * primary.
     */
    public CameraLimits(int tag, Object secondary, Object primary, boolean swapped) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Maximum camera tilt allowed at the given zoom level.
    public static float maxTiltForZoom(float zoom) {
        if (zoom >= 13.5F) {
            return 65.0F;
        }
        if (zoom > 11.75F) {
            return (zoom + -11.75F) * 20.0F / 1.75F + 45.0F;
        }
        if (zoom > 10.0F) {
            return (zoom + -10.0F) * 15.0F / 1.75F + 30.0F;
        }
        return 30.0F;
    }

    public float clampZoom(float zoom) {
        float minZoom = ((v_2) ((MapCamera) ((ActionHandler) this.primary).target).viewState.get()).s;
        float upper = Math.min(21.0F, true == Float.isNaN(22.0F) ? 21.0F : 22.0F);
        float lower = Math.max(2.0F, true == Float.isNaN(minZoom) ? 2.0F : minZoom);
        float clamped = Math.max(lower, Math.min(zoom, upper));
        // A NaN zoom survives both Math.min and Math.max, so it would pass through unclamped
        // without this check.
        if (Float.isNaN(clamped)) {
            return lower;
        }
        return clamped;
    }

    public CameraPosition constrainPosition(CameraPosition position) {
        position.getClass();
        CameraPositionBuilder builder = new CameraPositionBuilder(position);
        h0_2 target = builder.target;
        if (target == null) {
            throw new IllegalStateException();
        }
        n0_2 point = n0_2.E(target);
        // Zoom is clamped before the target and the tilt limit are computed, because both depend
        // on the final zoom.
        float zoom = clampZoom(builder.getZoom());
        builder.setZoom(zoom);
        DisplayMetrics metrics = (DisplayMetrics) this.secondary;
        if (metrics != null) {
            // The screen height is passed in density-independent units, for example 1920 px / 3.0
            // = 640.
            point.k(point, zoom, metrics.heightPixels / metrics.density);
        } else {
            point.a = n0_2.i(point.a);
            point.b = n0_2.j(point.b);
            point.c = point.c;
        }
        builder.target = point.r();
        float maxTilt = maxTiltForZoom(zoom);
        // Tilt is limited to [0, maxTilt] for the clamped zoom. A NaN tilt survives min and max,
        // so it is mapped to 0 on the next line.
        float tilt = Math.max(0.0F, Math.min(builder.getTilt(), maxTilt));
        builder.setTilt(true == Float.isNaN(tilt) ? 0.0F : tilt);
        float bearing = builder.getBearing();
        // Normalize the bearing into [0, 360).
        builder.setBearing(!Float.isNaN(bearing) && !Float.isInfinite(bearing) ? bearing % 360.0F + (bearing < 0.0F ? 360 : 0) : 0.0F);
        builder.anchor = builder.getAnchor();
        return builder.build();
    }
}
