package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * A polygon tessellator of the native map engine, pooled by TessellatorFactory. DEFAULT_INTS and
 * DEFAULT_FLOATS are the shared empty arrays every tessellation buffer starts as
 * (TessellatedRegion), so no coordinate, vertex or index array is ever null. No file in the build
 * calls a tessellation member on it.
 */
public final class NativeTessellator {
    public static final int[] DEFAULT_INTS = new int[0];
    public static final float[] DEFAULT_FLOATS = new float[0];
}
