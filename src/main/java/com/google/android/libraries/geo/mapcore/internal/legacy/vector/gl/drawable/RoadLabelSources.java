package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/**
 * The road label sources of a tile's drawables. Its readers (RoadFeatureSupplier, RoadDrawables)
 * only touch {@link #ID} before they read a road segment and never use its value; the value is
 * not given by the tree.
 */
final class RoadLabelSources {
    static final int ID = 0;

    private RoadLabelSources() {
    }
}
