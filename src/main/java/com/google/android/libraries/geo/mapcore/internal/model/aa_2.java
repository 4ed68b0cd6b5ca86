package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * A tile model snapshot as the label resolvers read it (app.render.LayerModelResolver, TileProvider): the style table
 * {@link #c} styles are looked up in (by position or style id), the bind state {@link #d} whose remap turns a style id
 * into the one to draw under the enabled features, and the ordinal {@link #a} a waypoint's ordinal must match when the
 * waypoint names one.
 */
public final class aa_2 {
    public final int a;
    public final cf_2 c;
    public final bl_2 d;
    /** The labels picked on the tile, and the tile's metadata pairs (IconLabeler.createTileProto). */
    public pick.PickEvent e;
    public final java.util.Map<Integer, Integer> f = new java.util.HashMap<>();

    public aa_2(int ordinal, cf_2 styleTable, bl_2 bindState) {
        this.a = ordinal;
        this.c = styleTable;
        this.d = bindState;
    }
}
