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
    /** The line's indoor level icon (null: on no level). */
    public icons.Icon p;

    public av_2(c_2[] lines, CountMessage2 overlay, boolean styledPaths) {
        this.e = lines;
        this.t = overlay;
        this.u = styledPaths;
    }

    @Override
    public int f() {
        return 8;
    }

    /** The line's road class (roads of one style and class share a drawable); the decoded tile names none, 0. */
    public int roadClass;

    public int getRoadClass() {
        return roadClass;
    }

    /** Whether a tile feature is a road, drawn by the road extrusion (RoadDrawables): a road segment whose style has strokes. */
    public static boolean isRoad(TileFeature feature, am_2 style) {
        return feature instanceof RoadSegment && isVisible(feature, style);
    }

    /** Whether a line draws anything: its style has a stroke. */
    public static boolean isVisible(TileFeature feature, am_2 style) {
        return style != null && style.lines.length > 0;
    }
}
