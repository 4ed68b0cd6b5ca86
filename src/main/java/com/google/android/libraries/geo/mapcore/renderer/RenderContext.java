package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The render passes; each has its own bin of entities, indexed by ordinal.
 */
public enum RenderContext {
    /** The map itself: tiles, areas, roads and lines, drawn in world space. */
    WORLD,
    /** Overlays drawn over the map in world space: routes, markers, callouts. */
    OVERLAY,
    /** Labels and icons placed on the screen. */
    SCREEN
}
