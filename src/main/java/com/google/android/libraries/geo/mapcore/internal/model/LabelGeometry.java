package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages4.Settings2;

import com.google.android.libraries.navigation.internal.dispatch.PolylineDecoder;

/**
 * The geometry of a label placed by geometry (GlVectorTile's point labels): its anchor point. Which
 * fields of the label's geometry message hold the point is not given; a geometry naming none gives
 * no point anchor (null), and the label is placed by its owner.
 */
public final class LabelGeometry {
    private LabelGeometry() {
    }

    public static c_2 fromProto(Settings2 geometry, PolylineDecoder decoder) {
        return null;
    }
}
