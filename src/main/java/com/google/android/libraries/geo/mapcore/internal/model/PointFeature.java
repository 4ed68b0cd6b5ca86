package com.google.android.libraries.geo.mapcore.internal.model;

/** A point feature of a vector tile (kind 13) at ({@link #x}, {@link #y}) in tile coordinates, with its name ("" for none). */
public class PointFeature extends cb_2 {
    public final int x;
    public final int y;
    public final String name;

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
