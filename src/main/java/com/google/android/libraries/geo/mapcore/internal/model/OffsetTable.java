package com.google.android.libraries.geo.mapcore.internal.model;

/** Where each of a style table's serialized messages lies in its bytes: offset and length by index. */
public final class OffsetTable {
    public final int count;
    private final int[] offsets;
    private final int[] lengths;

    public OffsetTable(int[] offsets, int[] lengths) {
        this.offsets = offsets;
        this.lengths = lengths;
        this.count = offsets.length;
    }

    public static final OffsetTable EMPTY = new OffsetTable(new int[0], new int[0]);

    public int offset(int index) {
        return offsets[index];
    }

    public int length(int index) {
        return lengths[index];
    }
}
