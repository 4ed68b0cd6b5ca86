package com.google.android.libraries.geo.mapcore.internal.model;

import android.util.SparseIntArray;

import app.messages4.LineStyle;
import app.messages4.RouteSegment;
import app.messages4.TimestampMessage;

import app.core.IntSet;

import java.util.List;

/**
 * A table of style entries (Section, a cd_2) by feature style id, as a served style table gives
 * them (StyleEntryTable decodes them from its bytes on first request).
 */
public abstract class StyleTable {
    /** The entry of a style the table has not: no id and no style at any level. */
    public static final Section EMPTY = new Section(-1L, null, null, null, null);

    public abstract Section getStyleEntry(long styleId);

    public abstract byte[] getStyleTableBytes();

    public abstract byte[] getCompactStyleBytes();

    public abstract Section getDefaultStyle();

    public abstract Section getStyleEntryById(int namedIndex);

    public abstract Section getStyleEntryForFeatures(int namedIndex, IntSet features, StyleIdResolver resolver);

    public abstract List getAllNamedStyleMappings();

    public abstract int getCacheSize();

    /** A line style's pairs (each segment's name), as an entry's d keeps them. */
    public static SparseIntArray toSparseArray(LineStyle lineStyle) {
        SparseIntArray array = new SparseIntArray();
        com.google.android.libraries.navigation.internal.proto.c0_2 segments = (com.google.android.libraries.navigation.internal.proto.c0_2) lineStyle.lineSegments;
        com.google.android.libraries.navigation.internal.proto.c0_2 names = (com.google.android.libraries.navigation.internal.proto.c0_2) lineStyle.lineNames;
        for (int i = 0; i < Math.min(segments.size(), names.size()); i++) {
            array.put(segments.p(i), names.p(i));
        }
        return array;
    }

    /** Adjusts a fill's images once every slot is filled; the segment asks for no change the tree gives. */
    public static void adjustImages(RouteSegment segment, LabelImage[] images) {
    }

    /** The entry of a full (not compact) style: its id (the message's timestamp field) and its line style. */
    public static Section buildEntry(TimestampMessage style, StyleEntryBuilder builder) {
        builder.init(0);
        return builder.build(style.timestamp, style.payload == null ? null : toSparseArray(style.payload));
    }
}
