package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** A raster drawable of a tile (BitmapRasterDrawable) as the tile accounts for it: the bytes its image takes and its draw order. */
interface ExtraData extends DrawableGroup {
    int getByteCount();

    int getDrawOrder();

    @Override
    default int c() {
        return getByteCount();
    }

    @Override
    default int d() {
        return 0;
    }
}
