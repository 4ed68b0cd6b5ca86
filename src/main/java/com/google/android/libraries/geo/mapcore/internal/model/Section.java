package com.google.android.libraries.geo.mapcore.internal.model;

import android.util.SparseIntArray;

import java.util.Map;

/**
 * One entry of a served style table (StyleTable): a cd_2 with its style id, its level styles, its
 * overrides, its line style stages (d) and the state its builder shares with the table's other entries.
 */
public class Section extends cd_2 {
    public final Object sharedState;

    public Section(long styleId, am_2[] byLevel, Map overrides, SparseIntArray lineStages, Object sharedState) {
        super(styleId, byLevel == null ? new am_2[0] : byLevel, overrides);
        this.d = lineStages;
        this.sharedState = sharedState;
    }
}
