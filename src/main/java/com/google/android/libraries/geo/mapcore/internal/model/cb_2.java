package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * A feature of a decoded vector tile (da_2.f); {@link #f()} is its kind, which picks how the
 * tile draws it: 3 an area (g_2), 8 a line or road (av_2), 13 a point (PointFeature).
 */
public abstract class cb_2 implements TileFeature {
    public abstract int f();

    @Override
    public int getType() {
        return f();
    }
}
