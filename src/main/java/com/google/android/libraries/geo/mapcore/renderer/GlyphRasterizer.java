package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Per-frame draw control: holds the camera of the frame being drawn, which entities read for
 * their matrices and use as a token to tell frames apart.
 */
public class GlyphRasterizer {
    /** The camera of the current frame. */
    public final AtomicReference<Builder> cameraState = new AtomicReference<>();
    /** The map camera the frame is drawn from (its render state is the frame's), or null. */
    public volatile u_2 camera;

    /** The current frame's camera; a new frame has a new one. */
    public Builder getFrameToken() {
        return cameraState.get();
    }

    /** The current frame's view-projection matrix. */
    public float[] getMatrix() {
        return cameraState.get().viewProjectionMatrix;
    }

    /**
     * Finds the ground point seen at window pixel ({@code x}, {@code y}): the ray through the
     * pixel, built with {@code inverseViewMatrix}, is cut with the ground plane, and the point is
     * stored in {@code out} as world coordinates (the centre plus the offset). Returns false,
     * leaving {@code out} alone, when the camera looks at or above the horizon there.
     * {@code scratch} must hold 8 floats.
     */
    public static boolean unproject(float x, float y, int centerX, int centerY, float tilt, float bearing,
            float fieldOfView, float[] inverseViewMatrix, MercatorPoint out, float[] scratch) {
        if (tilt >= 90.0f) {
            return false;
        }
        transform(inverseViewMatrix, x, y, -1.0f, scratch, 0);
        transform(inverseViewMatrix, x, y, 1.0f, scratch, 4);
        float nearZ = scratch[2];
        float farZ = scratch[6];
        if (nearZ == farZ) {
            return false;
        }
        float t = nearZ / (nearZ - farZ);
        if (t < 0.0f || Float.isNaN(t) || Float.isInfinite(t)) {
            return false;
        }
        float groundX = scratch[0] + t * (scratch[4] - scratch[0]);
        float groundY = scratch[1] + t * (scratch[5] - scratch[1]);
        out.set(centerX + Math.round(groundX), centerY + Math.round(groundY));
        return true;
    }

    /** Stores m * (x, y, z, 1), divided by its w, at {@code out[offset..offset+3]}. */
    private static void transform(float[] m, float x, float y, float z, float[] out, int offset) {
        float rx = m[0] * x + m[4] * y + m[8] * z + m[12];
        float ry = m[1] * x + m[5] * y + m[9] * z + m[13];
        float rz = m[2] * x + m[6] * y + m[10] * z + m[14];
        float rw = m[3] * x + m[7] * y + m[11] * z + m[15];
        out[offset] = rx / rw;
        out[offset + 1] = ry / rw;
        out[offset + 2] = rz / rw;
        out[offset + 3] = 1.0f;
    }
}
