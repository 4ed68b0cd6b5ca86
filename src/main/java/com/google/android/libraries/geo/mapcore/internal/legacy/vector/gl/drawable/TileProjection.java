package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import app.mapping.support.TileTransformHelper;

/** What a tile's drawables share while they are built: the tile's model-transform helper {@link #transformHelper}. */
public final class TileProjection {
    public final TileTransformHelper transformHelper;

    public TileProjection(TileTransformHelper transformHelper) {
        this.transformHelper = transformHelper;
    }
}
