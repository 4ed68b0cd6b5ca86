package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The camera of one frame as the drawing code reads it: viewport size in pixels, the world
 * point at the screen centre, tilt, bearing and field of view in degrees, pixels per world
 * unit, and the view-projection matrix (world offsets from the centre to clip space) with the
 * inverse of its pixel-space form (window x, y, depth in -1..1 back to world offsets).
 */
public final class Builder {
    public float width;
    public float height;
    public int centerX;
    public int centerY;
    public float tilt;
    public float bearing;
    public float fieldOfView;
    public float scale;
    public final float[] viewProjectionMatrix = new float[16];
    public final float[] inverseViewMatrix = new float[16];
}
