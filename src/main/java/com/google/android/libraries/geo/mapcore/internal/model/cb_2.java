package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * A feature of a decoded vector tile (da_2.f); {@link #f()} is its kind, which picks how the
 * tile draws it: 3 an area (g_2), 8 a line or road (av_2), 13 a point (PointFeature); its
 * {@link #style} at its {@link #level} is what it is drawn with.
 */
public abstract class cb_2 implements TileFeature {
    /** The feature's style in its tile's style table (UNSET: none) and the level it is styled at. */
    public ModelValue style = ModelValue.UNSET;
    public int level;

    public abstract int f();

    @Override
    public int getType() {
        return f();
    }
}
