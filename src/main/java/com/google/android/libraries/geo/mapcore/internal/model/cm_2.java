package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages5.TileType;

import tilemeta.TileMetadata;

/**
 * A decoded map tile as the tile fetch, caches and stores hand it on: its tile type (a) and the
 * metadata it was fetched with (b: version, format, data level, expiry...).
 */
public interface cm_2 {
    TileType a();

    TileMetadata b();
}
