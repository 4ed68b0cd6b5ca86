package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.pk.c_2;

import app.messages4.CountMessage2;

/**
 * A line feature of a vector tile (kind 8): its polylines {@link #e} in tile coordinates, the overlay
 * message it carries ({@link #t}, may be null) and whether its lines also shape the tile's
 * styled paths ({@link #u}).
 */
public class av_2 extends cb_2 {
    public final c_2[] e;
    public final CountMessage2 t;
    public final boolean u;

    public av_2(c_2[] lines, CountMessage2 overlay, boolean styledPaths) {
        this.e = lines;
        this.t = overlay;
        this.u = styledPaths;
    }

    @Override
    public int f() {
        return 8;
    }
}
