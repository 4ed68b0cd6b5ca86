/*
 * Wraps a road segment, or another source object, so that getProto returns the field chosen by an
 * integer kind. addRoadLayer creates one per overlay, choosing kinds 0 to 4 from the first
 * non-null field it finds on the segment.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.RoadSegment;
import com.google.android.libraries.navigation.internal.proto.Kind;

import app.catalog.ItemList;
import map.render.ProtoHolder;
import app.proto12.Options;
import app.proto11.Labels;
import app.proto11.RouteOptionsProto;
import app.proto11.TextLabel;
import app.config7.SharingInfo;

/** Supplies the proto of a road segment that is selected by {@code kind}. */
final class RoadFeatureSupplier implements ProtoHolder {

    /**
     * For kinds 0 to 4, source must be a RoadSegment; any other kind casts it to SharingInfo
     * instead.
     */
    private final Object source;
    public final int kind;

    public RoadFeatureSupplier(int i, Object source) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Kind getProto() {
        // Kind 0 returns route options, 1 labels, 2 the point spec, 3 options and 4 the item list.
        switch (kind) {
            case 0:
                RoadSegment roadLabelInfo = (RoadSegment) source;
                int id = RoadLabelSources.ID;
                RouteOptionsProto proto = roadLabelInfo.routeOptions;
                // Each getClass call throws NullPointerException if the selected field is null,
                // rather than returning null.
                proto.getClass();
                return proto;
            case 1:
                RoadSegment roadLabelInfo2 = (RoadSegment) source;
                int id2 = RoadLabelSources.ID;
                Labels labels = roadLabelInfo2.labels;
                labels.getClass();
                return labels;
            case 2:
                RoadSegment roadLabelInfo3 = (RoadSegment) source;
                int id3 = RoadLabelSources.ID;
                TextLabel textLabel = roadLabelInfo3.pointSpec;
                textLabel.getClass();
                return textLabel;
            case 3:
                RoadSegment roadLabelInfo4 = (RoadSegment) source;
                int id4 = RoadLabelSources.ID;
                Options options = roadLabelInfo4.options;
                options.getClass();
                return options;
            case 4:
                RoadSegment roadLabelInfo5 = (RoadSegment) source;
                int id5 = RoadLabelSources.ID;
                ItemList itemList = roadLabelInfo5.itemList;
                itemList.getClass();
                return itemList;
            // Any other kind returns the source itself cast to SharingInfo, which throws
            // ClassCastException for a RoadSegment source.
            default:
                int i = ModeState.MODE;
                return (SharingInfo) source;
        }
    }
}
