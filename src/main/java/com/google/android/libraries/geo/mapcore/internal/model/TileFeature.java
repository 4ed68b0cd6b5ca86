package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * One feature of a vector tile (a point, line, area, label...); the type says which.
 */
public interface TileFeature {
    /** The feature's type code, which picks how the tile draws it. */
    int getType();
}
