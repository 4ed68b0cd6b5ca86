package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.util.Log;

/** Reported when a tile's raster finds no free texture slot (more than {@code slots} styles): it is drawn in slot 0. */
final class RasterFallback {
    RasterFallback(LabelState labelState, String name, int slots) {
        Log.w("GlVectorTile", name + ": more than " + slots + " styles, drawn with the first");
    }
}
