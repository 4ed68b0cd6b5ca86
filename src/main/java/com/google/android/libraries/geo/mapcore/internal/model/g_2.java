package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.pk.c_2;

/** An area feature of a vector tile (kind 3): its outline {@link #g}, a closed ring in tile coordinates. */
public class g_2 extends cb_2 {
    public final c_2 g;
    /** The area's indoor level icon (null: on no level). */
    public icons.Icon q;

    public g_2(c_2 outline) {
        this.g = outline;
    }

    @Override
    public int f() {
        return 3;
    }
}
