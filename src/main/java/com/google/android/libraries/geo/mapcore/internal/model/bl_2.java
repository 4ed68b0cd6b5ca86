package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * The bind state of a tile's styles: the feature remapping {@link #a} applied to its style ids
 * before they are looked up in the style table.
 */
public final class bl_2 {
    public final ch_2 a;
    /** The bind state's mode, sent with a tile's label request (IconLabeler.createTileProto); null for none. */
    public com.google.android.libraries.navigation.internal.proto.v2_2 d;

    public bl_2(ch_2 remap) {
        this.a = remap;
    }
}
