/*
 * Shows a style table's named indexes as a read-only list that reads each element from the table
 * when asked; its size is the count of the table's named-style offsets.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import styledata.StyleData;

import java.util.AbstractList;

/** A style table's named indexes in order, to binary-search a named style (StyleEntryTable). */
public class NamedIndexList extends AbstractList<Integer> {
    private final StyleData data;

    public NamedIndexList(StyleData data, int unused) {
        this.data = data;
    }

    @Override
    public Integer get(int index) {
        try {
            return data.getNamedStyleMapping(index).namedIndex;
        } catch (com.google.android.libraries.navigation.internal.proto.w0 e) {
            // A read failure surfaces as an out-of-range index.
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    @Override
    public int size() {
        return data.namedStyleOffsets.count;
    }
}
