package com.google.android.libraries.geo.mapcore.internal.model;

import app.clientparams.ClientParams;
import app.messages4.TypedMessage;
import app.messages5.TileType;

import java.util.List;

/**
 * Builds a decoded tile from another (maps.render.GlTilePrepper's indoor level tiles and the base
 * tile left after them): the source's metadata, staleness and style table, with its own parameters,
 * type and coordinates, and the features {@link #b}, label entries {@link #c} and icon data
 * {@link #d} set on it (the source's where left unset).
 */
public final class cx {
    private final da_2 source;
    private final ClientParams params;
    private final TileType type;
    private final cn_2 coords;
    public List b;
    public TypedMessage c;
    public byte[] d;

    public cx(da_2 source, ClientParams params, TileType type, cn_2 coords) {
        this.source = source;
        this.params = params;
        this.type = type;
        this.coords = coords;
        this.b = source.f;
        this.c = source.labelList;
        this.d = source.h;
    }

    public da_2 a() {
        da_2 tile = new da_2(type, coords, source.stale, source.metadata, b);
        tile.styles = source.styles;
        tile.labelList = c;
        tile.h = d;
        tile.params = params;
        return tile;
    }
}
