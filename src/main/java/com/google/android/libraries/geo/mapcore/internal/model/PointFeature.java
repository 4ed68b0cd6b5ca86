package com.google.android.libraries.geo.mapcore.internal.model;

/** A point feature of a vector tile (kind 13) at ({@link #x}, {@link #y}) in tile coordinates, with its name ("" for none). */
public class PointFeature extends cb_2 {
    public final int x;
    public final int y;
    public final String name;
    /** Its size (1 for a plain point), the zoom offset that picks its style's level, whether it has an outline that can be hit, and its attributes (null for none). */
    public float size = 1.0F;
    public float zoomOffset;
    public boolean hasOutline;
    public y9.s2_2 attributes;

    public PointFeature(int x, int y, String name) {
        this.x = x;
        this.y = y;
        this.name = name;
    }

    @Override
    public int f() {
        return 13;
    }
}
