package com.google.android.libraries.geo.mapcore.internal.model;

/** Resolves a named style's global id for the features a tile shows (StyleTable.getStyleEntryForFeatures). */
public interface StyleIdResolver {
    long resolve(int globalStyleId, app.core.IntSet features);
}
