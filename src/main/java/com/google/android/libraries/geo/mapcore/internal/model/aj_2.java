package com.google.android.libraries.geo.mapcore.internal.model;

/** What a tile drawable's marker comes from (GlVectorTile; app.render.Group is the one the map makes). */
public interface aj_2 {
}
