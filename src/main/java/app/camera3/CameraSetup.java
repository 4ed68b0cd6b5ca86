/*
 * Owns a live engine camera and a viewport bridge built from the context's display metrics. It
 * hands out Camera snapshots and translates the engine position into the boundary CameraPosition
 * field by field.
 */
package app.camera3;

import android.content.Context;
import android.util.DisplayMetrics;

import app.camera.MapCamera;
import app.camera5.CameraPosition;
import app.camera5.CameraPositionBuilder;
import app.camera5.NormalizedPoint;
import app.plugin2.PlatformBridge;
import app.sqlite.ActionHandler;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.Objects;

public final class CameraSetup {
    public final MapCamera engine;
    public final PlatformBridge viewport;

    public CameraSetup(MapCamera engine, Context context) {
        this.engine = engine;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Display metrics are read once here, so later display changes are not picked up by this
        // viewport.
        ActionHandler handler = new ActionHandler(3, this, engine);
        this.viewport = new PlatformBridge(12, displayMetrics, handler, false);
    }

    public Camera createCamera() {
        // Copy of the live engine camera.
        return new Camera(engine, 0);
    }

    public CameraPosition buildCameraState() {
        // Snapshot the engine camera to value form and translate to the boundary
        // CameraPosition.
        app.camera2.CameraPosition position = engine.getPosition();

        h0_2 target = position.targetPoint;
        // A missing target fails here, before the builder is touched.
        Objects.requireNonNull(target);
        CameraPositionBuilder builder = CameraPosition.newBuilder();
        builder.target = target;

        builder.setTilt(position.tilt);
        builder.setZoom(position.zoom);
        builder.setBearing(position.bearing);

        app.camera2.NormalizedPoint anchor = position.lookAhead;
        // Anchor coordinates are clamped by ofClamped, not copied raw.
        builder.anchor = NormalizedPoint.ofClamped(anchor.x, anchor.y);

        // Target altitude is stored through setOffsetX and its strength through setOffsetY.
        builder.setOffsetX(position.targetAltitude);
        builder.setOffsetY(position.targetAltitudeStrength);

        return builder.build();
    }

    public PlatformBridge getViewport() {
        return viewport;
    }
}
