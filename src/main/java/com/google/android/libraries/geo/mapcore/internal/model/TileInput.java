package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages5.TileType;

/** What a tile drawable (GlVectorTile) is built from, a decoded vector tile or a raster tile: its type and its draw order among the map's tiles. */
public interface TileInput {
    TileType getTileType();

    int getDrawOrder();
}
