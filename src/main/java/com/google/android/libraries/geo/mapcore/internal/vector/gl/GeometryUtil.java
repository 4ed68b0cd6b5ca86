package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/** The client's line geometry helpers. */
public final class GeometryUtil {
    /** The scale line geometry is generated at, in tile units per style width unit. */
    public static float a = 1.0F;

    private GeometryUtil() {
    }
}
