package com.google.android.libraries.geo.mapcore.renderer;

import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The camera the renderer draws through: its viewport (A width, B height, C density), its
 * vertical field of view (D) and, in e, the render state (a v_2) it published for the latest
 * frame. H computes the ground region a camera sees.
 */
public abstract class u_2 {
    /** The vertical field of view, in degrees. */
    public static final float FIELD_OF_VIEW_DEGREES = 30.0f;

    /** The render state of the latest frame (a v_2); null until the camera computed one. */
    public final AtomicReference e = new AtomicReference();

    /** Set on the environment's camera once EnvironmentProvider kind 1 made it. */
    public boolean g;

    /** Viewport width in pixels. */
    public abstract int A();

    /** Viewport height in pixels. */
    public abstract int B();

    /** Display density (pixels per density-independent pixel). */
    public abstract float C();

    /** Vertical field of view in degrees. */
    public float D() {
        return FIELD_OF_VIEW_DEGREES;
    }

    /** The render state of the latest frame, as e holds it (TileCache reads it before auto-framing). */
    public v_2 l() {
        return (v_2) this.e.get();
    }

    /** Target x of the latest render state, in world units. */
    public int j() {
        return ((v_2) this.e.get()).h;
    }

    /**
     * Sets out's corners b (bottom-left, bottom-right, top-right, top-left) to where the viewport's
     * corners meet the ground, for a camera at eye looking at target with position's bearing and
     * anchor and the given tilt; focal is in viewport heights (v_2.r). A corner whose ray misses
     * the ground, or meets it beyond far, is taken far along the ray. Then recomputes out (g).
     * scratch needs 8 entries.
     */
    public static void H(CameraPosition position, int targetX, int targetY, int eyeX, int eyeY,
            int eyeZ, int width, int height, float focal, float tilt,
            float far, com.google.android.libraries.navigation.internal.pk.u_2 out, float[] scratch) {
        double tiltRad = Math.toRadians(tilt);
        double yawRad = Math.toRadians(90.0d - position.bearing);
        // Forward from the eye: straight down at tilt 0, towards the bearing as tilt grows.
        double fx = Math.cos(yawRad) * Math.sin(tiltRad);
        double fy = Math.sin(yawRad) * Math.sin(tiltRad);
        double fz = -Math.cos(tiltRad);
        // Screen right (horizontal, perpendicular to the bearing) and screen up.
        double rx = Math.sin(yawRad);
        double ry = -Math.cos(yawRad);
        double ux = ry * fz;
        double uy = -rx * fz;
        double uz = rx * fy - ry * fx;
        NormalizedPoint anchor = position.lookAhead;
        float ax = anchor != null ? anchor.x : 0.0f;
        float ay = anchor != null ? anchor.y : 0.0f;
        // Corner offsets from the target's pixel, which sits at ((ax + 1) / 2 * w, (ay + 1) / 2 * h).
        scratch[0] = -(ax + 1.0f) / 2.0f * width;
        scratch[1] = (1.0f - ax) / 2.0f * width;
        scratch[2] = (1.0f - ay) / 2.0f * height;
        scratch[3] = -(ay + 1.0f) / 2.0f * height;
        double focalPx = focal * height;
        n0_2[] corners = out.b;
        for (int i = 0; i < 4; i++) {
            // Bottom-left, bottom-right, top-right, top-left; screen y grows downwards.
            double px = scratch[(i == 1 || i == 2) ? 1 : 0];
            double py = scratch[(i < 2) ? 2 : 3];
            double dx = fx * focalPx + rx * px - ux * py;
            double dy = fy * focalPx + ry * px - uy * py;
            double dz = fz * focalPx - uz * py;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            dx /= length;
            dy /= length;
            dz /= length;
            double t = dz < 0.0d ? -eyeZ / dz : Double.POSITIVE_INFINITY;
            if (t > far) {
                t = far;
            }
            int x = (int) Math.round(eyeX + dx * t);
            int y = (int) Math.round(eyeY + dy * t);
            if (corners[i] == null) {
                corners[i] = new n0_2(x, y);
            } else {
                corners[i].T(x, y);
            }
        }
        out.g();
    }
}
