package com.google.android.libraries.geo.mapcore.internal.model;

/** A named style's index and the global style id it stands for. */
public final class NamedStyleMapping {
    public final int namedIndex;
    public final int globalStyleId;

    public NamedStyleMapping(int namedIndex, int globalStyleId) {
        this.namedIndex = namedIndex;
        this.globalStyleId = globalStyleId;
    }
}
