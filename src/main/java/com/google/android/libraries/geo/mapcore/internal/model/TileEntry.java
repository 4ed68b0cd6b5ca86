package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages4.PingRequest;

/**
 * A raster feature of a vector tile (kind 6, drawn by BitmapRasterDrawable): its image bytes, the
 * style reference and zoom its attributes are resolved at, and its metadata message.
 */
public final class TileEntry extends cb_2 {
    public final byte[] data;
    public final ModelValue key;
    public final int zoom;
    public final PingRequest source;

    public TileEntry(byte[] data, ModelValue key, int zoom, PingRequest source) {
        this.data = data;
        this.key = key;
        this.zoom = zoom;
        this.source = source;
    }

    @Override
    public int f() {
        return 6;
    }
}
