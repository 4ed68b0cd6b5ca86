package com.google.android.libraries.geo.mapcore.internal.model;

import styledata.CompactStyleData;
import styledata.StyleData;

import logging.NativeLoader;

import java.util.Arrays;

/**
 * A served style table: its bytes (full and compact), the decoded data of one of them (compact
 * first), and the table's style ids in order, whose position is the style's index in the data.
 */
public final class StyleTableData {
    public static final NativeLoader logger = NativeLoader.forClassName("com.google.android.libraries.geo.mapcore.internal.model.StyleTableData");
    public final byte[] styleTableBytes;
    public final byte[] compactStyleBytes;
    public final StyleData styleData;
    public final CompactStyleData compactStyleData;
    private final long[] styleIds;

    public StyleTableData(byte[] styleTableBytes, StyleData styleData, byte[] compactStyleBytes, CompactStyleData compactStyleData, long[] styleIds) {
        this.styleTableBytes = styleTableBytes;
        this.styleData = styleData;
        this.compactStyleBytes = compactStyleBytes;
        this.compactStyleData = compactStyleData;
        this.styleIds = styleIds;
    }

    /** The index of style id {@code styleId}, negative when the table has none (the ids are sorted). */
    public int indexOf(long styleId) {
        return Arrays.binarySearch(styleIds, styleId);
    }
}
