package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages4.Settings2;

import com.google.android.libraries.navigation.internal.dispatch.PolylineDecoder;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.io.IOException;

/**
 * The geometry of a label placed by geometry (GlVectorTile's point labels): its anchor point, the
 * geometry message's encoded point (in world units) read by the tile's polyline decoder. A geometry
 * naming no point gives no point anchor (null), and the label is placed by its owner.
 */
public final class LabelGeometry {
    private LabelGeometry() {
    }

    /** @throws IOException when the encoded point ends early */
    public static c_2 fromProto(Settings2 geometry, PolylineDecoder decoder) throws IOException {
        if (geometry.encodedPoint.d() == 0) {
            return null;
        }
        int[] point = decoder.decode(1, geometry.encodedPoint);
        return new c_2(new n0_2(point[0], point[1]), 2, 0.0F);
    }
}
