package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.TileFeature;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;

import java.util.Comparator;

/**
 * Orders a tile's features for GlVectorTile's grouping loops: by feature type, so the points
 * (13), roads (8) and lines of one type each stand in one run, then by the style id the tile's
 * styler resolves for them, so the features of one style stand together within a run. The sort
 * that uses it is stable: features equal here keep the tile's own order, so the tile itself adds
 * nothing to the order.
 */
public final class FeatureComparator implements Comparator<TileFeature> {
    private final app.recorder.FeatureStyler styler;

    public FeatureComparator(app.recorder.FeatureStyler styler, da_2 tile) {
        this.styler = styler;
    }

    @Override
    public int compare(TileFeature first, TileFeature second) {
        int byType = Integer.compare(first.getType(), second.getType());
        if (byType != 0) {
            return byType;
        }
        return Integer.compare(styler.getStyle(first).styleId, styler.getStyle(second).styleId);
    }
}
