package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * The map's label resource source the labelers are handed (MapRendererController's layer registry, IconLabeler's
 * tileSource): rh.he_2 asks it, as a style.LogTag, for the resources and style tables the native labeler requests.
 */
public interface ac_2 {
}
