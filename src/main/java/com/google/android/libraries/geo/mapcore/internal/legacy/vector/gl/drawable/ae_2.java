package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** A tile's label host that can be shown or hidden (IndoorTileOverlay.updateFocus: its tiles off the active level). */
public interface ae_2 {
    void i(boolean visible);
}
