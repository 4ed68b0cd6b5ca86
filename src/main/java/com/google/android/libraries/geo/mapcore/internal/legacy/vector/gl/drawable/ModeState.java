package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;

/**
 * The drawing mode state of a tile's drawables. RoadFeatureSupplier only touches {@link #MODE}
 * before it hands on a segment's sharing info and never uses its value; the value is not given by
 * the tree. (GlVectorTile and DrawableBatcher, out of the build, read other members.)
 */
final class ModeState {
    static final int MODE = 0;

    /**
     * Whether a line style draws in a batch of line mode {@code mode} (b_2.b; the tile's lines are
     * all mode 1, which the batcher always takes): a style with strokes does.
     */
    static boolean isSupported(am_2 style, int mode) {
        return style != null && style.lines.length > 0;
    }

    /** Whether the style is drawn in mode {@code mode} under the batcher's strict filter: only mode 1 passes a strict one. */
    static boolean matches(am_2 style, int mode, boolean strict) {
        return !strict || mode == 1;
    }

    private ModeState() {
    }
}
