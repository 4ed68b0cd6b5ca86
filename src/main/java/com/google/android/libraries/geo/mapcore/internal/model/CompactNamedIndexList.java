package com.google.android.libraries.geo.mapcore.internal.model;

import styledata.CompactStyleData;

/** A compact style table's named indexes in order (see NamedIndexList). */
public final class CompactNamedIndexList extends NamedIndexList {
    public CompactNamedIndexList(CompactStyleData data, int unused) {
        super(data, unused);
    }
}
