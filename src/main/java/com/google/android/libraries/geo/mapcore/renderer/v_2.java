package com.google.android.libraries.geo.mapcore.renderer;

import app.camera2.CameraPosition;
import com.google.android.libraries.navigation.internal.pk.u_2;

/**
 * The camera's render state for one frame, as the camera publishes it after computing its
 * matrices: the position it was computed from, the viewport, the target and eye in world units,
 * the view-projection matrix and the visible ground region. A new frame gets a new instance, so
 * callers compare instances to tell whether the view changed.
 */
public final class v_2 {
    /** The camera position this state was computed from. */
    public final CameraPosition a;
    /** Viewport width in pixels. */
    public final int b;
    /** Viewport height in pixels. */
    public final int c;
    /** Display density (pixels per density-independent pixel). */
    public final float d;
    /** Target point x, in world units. */
    public final int h;
    /** Target point y, in world units. */
    public final int i;
    /** Target point z (altitude), in world units. */
    public final int j;
    /** Eye position x, in world units. */
    public final int k;
    /** Eye position y, in world units. */
    public final int l;
    /** Eye position z, in world units. */
    public final int m;
    /** Distance from the eye to the target, in world units. */
    public final float q;
    /** Focal length in viewport heights: 0.5 / tan(vertical field of view / 2). */
    public final float r;
    /** The minimum zoom the camera allows for this viewport. */
    public final float s;
    /** The visible ground region. */
    public final u_2 u;
    /**
     * View-projection matrix (column-major, as android.opengl.Matrix) from world coordinates
     * relative to the target (x - h, y - i, z) to pixels.
     */
    public final float[] x;
    /** Far clip distance from the eye, in world units: the visible region ends there. */
    public final float y;
    /** Whether the projection is orthographic: never, this camera always projects with perspective ({@link #r}). */
    public final boolean orthographic = false;

    public v_2(CameraPosition a, int b, int c, float d, int h, int i, int j, int k, int l, int m,
            float q, float r, float s, u_2 u, float[] x, float y) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.q = q;
        this.r = r;
        this.s = s;
        this.u = u;
        this.x = x;
        this.y = y;
    }

}
