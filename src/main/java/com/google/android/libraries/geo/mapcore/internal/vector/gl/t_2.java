package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import app.camera.MapCamera;

import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * Placement of geometry relative to the camera: the offset the model matrix translates by, and
 * the factor it scales model units by, in the target-relative world units of the camera's render
 * state (renderer.v_2.x takes (x - h, y - i, z)).
 */
public final class t_2 {
    /** Half the world width: x offsets are wrapped into [-2^29, 2^29). */
    private static final long HALF_WORLD = 1L << 29;

    private t_2() {}

    /**
     * Writes into out[0..2] the offset of point from the camera's target (x taken the short way
     * round the world, z as is) and into out[3] the world units one model unit spans: 1 when
     * worldUnits (the geometry is in world units), else measure pixels' worth of world units at
     * focus (point when focus is null), measured along the view direction when alongView.
     */
    public static void b(MapCamera camera, n0_2 point, n0_2 focus, float measure, boolean worldUnits,
            boolean alongView, float[] out) {
        v_2 state = camera.getRenderState();
        long dx = Math.floorMod((long) point.a - state.h + HALF_WORLD, 2 * HALF_WORLD) - HALF_WORLD;
        out[0] = dx;
        out[1] = point.b - state.i;
        out[2] = point.c;
        out[3] = worldUnits ? 1.0F : measure * camera.getUnitsPerPixelAt(focus != null ? focus : point, alongView);
    }
}
