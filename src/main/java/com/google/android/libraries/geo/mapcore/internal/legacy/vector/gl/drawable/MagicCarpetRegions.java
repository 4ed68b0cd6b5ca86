package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;

/**
 * The magic carpet's lines of a tile (the vector tile's scale context): the style its style
 * table's default section names first. A line of that style is drawn above the magic carpet.
 */
public final class MagicCarpetRegions {
    public final int styleId;

    public MagicCarpetRegions(int styleId) {
        this.styleId = styleId;
    }

    /** True for a line style of the magic carpet's style. */
    public boolean contains(am_2 style) {
        return style != null && style.styleId == styleId;
    }
}
