package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.TileInput;

import tiles.Descriptors;

/** Supplies a tile drawable's label model (GlVectorTile, memoized through v9.k_2.d): its tile's coordinates, type and version. */
final class TileLabelSupplier implements v9.a0_2 {
    private final GlVectorTile owner;
    private final int version;
    private final Descriptors tile;
    private final TileInput input;

    TileLabelSupplier(GlVectorTile owner, int version, Descriptors tile, TileInput input) {
        this.owner = owner;
        this.version = version;
        this.tile = tile;
        this.input = input;
    }

    @Override
    public Object bg() {
        return new app.proto11.LabelModel(tile.tileCoords, input.getTileType(), version);
    }
}
