package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.dispatch.RectRegion;

/** A tile's copyright notice that holds only inside a region: reported when the visible region meets it (GlVectorTile.collectCopyrights). */
public final class RegionalCopyright {
    public final RectRegion bounds;
    public final String text;

    public RegionalCopyright(RectRegion bounds, String text) {
        this.bounds = bounds;
        this.text = text;
    }
}
