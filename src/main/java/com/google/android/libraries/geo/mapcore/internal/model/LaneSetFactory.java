package com.google.android.libraries.geo.mapcore.internal.model;

import styledata.CompactStyleData;

import collect.IntObjectMap;

import java.util.List;

/** A style entry's lane set: its waypoints and bytes, with the table's text cache (StyleEntryTable). */
public final class LaneSetFactory {
    public final List waypoints;
    public final List bytes;
    public final IntObjectMap textCache;

    private LaneSetFactory(List waypoints, List bytes, IntObjectMap textCache) {
        this.waypoints = waypoints;
        this.bytes = bytes;
        this.textCache = textCache;
    }

    public static LaneSetFactory create(List waypoints, List bytes, IntObjectMap textCache, CompactStyleData data) {
        return new LaneSetFactory(waypoints, bytes, textCache);
    }
}
