package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages5.TileType;

import tilemeta.TileMetadata;

/**
 * An empty tile: a tile the server or a store has no data for (an empty stored entry, or a
 * response with no payload). It carries only what a tile is known by: its metadata (version,
 * expiry...), type and coordinates, and the status it was made with (1: the server answered with
 * no tile; 6/7: an empty stored entry, 6 when the map layer is deferred and the store cacheable).
 * Caching it keeps the tile from being fetched again.
 */
public final class y_2 implements cm_2 {
    public final TileMetadata metadata;
    public final TileType type;
    public final cn_2 coords;
    public final int status;

    public y_2(TileMetadata metadata, TileType type, cn_2 coords, int status) {
        this.metadata = metadata;
        this.type = type;
        this.coords = coords;
        this.status = status;
    }

    @Override
    public TileType a() {
        return type;
    }

    @Override
    public TileMetadata b() {
        return metadata;
    }

    @Override
    public String toString() {
        return "EmptyTile{" + type + " " + coords + " status=" + status + "}";
    }
}
