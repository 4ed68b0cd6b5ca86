package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/**
 * The drawing mode state of a tile's drawables. RoadFeatureSupplier only touches {@link #MODE}
 * before it hands on a segment's sharing info and never uses its value; the value is not given by
 * the tree. (GlVectorTile and DrawableBatcher, out of the build, read other members.)
 */
final class ModeState {
    static final int MODE = 0;

    private ModeState() {
    }
}
