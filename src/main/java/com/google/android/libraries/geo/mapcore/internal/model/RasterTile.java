package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages5.TileType;

import y9.k2_2;
import y9.o7_2;

/**
 * A raster tile a tile drawable (GlVectorTile.setRasterData) is built from: its encoded image and
 * the image's format, the data epoch it was served in, and the copyrights and data providers the
 * map shows while it is drawn.
 */
public final class RasterTile implements TileInput {
    public final TileType type;
    public final int drawOrder;
    public final int epoch;
    public final k2_2 copyrights;
    public final o7_2 dataProviders;
    public final byte[] imageData;
    public final int imageFormat;
    /** The tile's coordinates and its key. */
    public final cn_2 a;
    public final String key;

    public RasterTile(TileType type, int drawOrder, int epoch, k2_2 copyrights, o7_2 dataProviders, byte[] imageData,
            int imageFormat, cn_2 coords, String key) {
        this.a = coords;
        this.key = key;
        this.type = type;
        this.drawOrder = drawOrder;
        this.epoch = epoch;
        this.copyrights = copyrights;
        this.dataProviders = dataProviders;
        this.imageData = imageData;
        this.imageFormat = imageFormat;
    }

    @Override
    public TileType getTileType() {
        return type;
    }

    @Override
    public int getDrawOrder() {
        return drawOrder;
    }
}
