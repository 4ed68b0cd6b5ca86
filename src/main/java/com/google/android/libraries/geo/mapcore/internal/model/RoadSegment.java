package com.google.android.libraries.geo.mapcore.internal.model;

import app.catalog.ItemList;
import app.proto11.Labels;
import app.proto11.RouteOptionsProto;
import app.proto11.TextLabel;
import app.proto12.Options;

/**
 * One road segment of a vector tile with the style data it carries: at most one of route options,
 * labels, a point spec, options or a lane item list is set, and RoadFeatureSupplier hands the one
 * its kind names to the segment's overlay (RoadDrawables picks the kind from the first that is
 * set). The tile decoder that fills them is not in the build.
 */
public final class RoadSegment {
    public RouteOptionsProto routeOptions;
    public Labels labels;
    public TextLabel pointSpec;
    public Options options;
    public ItemList itemList;
}
