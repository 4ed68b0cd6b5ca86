package com.google.android.libraries.geo.mapcore.internal.model;

import app.catalog.ItemList;
import app.proto11.Labels;
import app.proto11.RouteOptionsProto;
import app.proto11.TextLabel;
import app.proto12.Options;

import com.google.android.libraries.navigation.internal.pk.c_2;

/**
 * One road segment of a vector tile with the style data it carries: at most one of route options,
 * labels, a point spec, options or a lane item list is set, and RoadFeatureSupplier hands the one
 * its kind names to the segment's overlay (RoadDrawables picks the kind from the first that is
 * set). The tile decoder that fills them is not in the build. It is a road line of its tile (av_2):
 * its polylines {@code e}, style and level, and how RoadDrawables extrudes it: the width scale,
 * the cap types at its ends (0 butt), its stroke id and whether it is shown.
 */
public final class RoadSegment extends av_2 {
    public float lineWidth = 1.0F;
    public int capStart;
    public int capEnd;
    public float strokeId;
    public boolean visible = true;
    public RouteOptionsProto routeOptions;
    public Labels labels;
    public TextLabel pointSpec;
    public Options options;
    public ItemList itemList;

    public RoadSegment(c_2[] lines) {
        super(lines, null, false);
    }
}
