package com.google.android.libraries.geo.mapcore.renderer;

/** A drawable of a tile's labels (held in the tile drawable's label state), released when the tile leaves the renderer. */
public interface LabelDrawable {
    void release();
}
