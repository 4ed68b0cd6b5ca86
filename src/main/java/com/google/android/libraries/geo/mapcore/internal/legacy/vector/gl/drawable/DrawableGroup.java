package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** A group of drawables built for a tile, as the tile accounts for its memory. */
public interface DrawableGroup {
    /** The bytes its GL buffers take. */
    int c();

    /** The bytes its client-side data takes. */
    int d();
}
