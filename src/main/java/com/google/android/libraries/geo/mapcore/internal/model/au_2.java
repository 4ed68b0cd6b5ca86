package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * The map type a frame is drawn with: the labelers and renderers are handed it with each frame
 * (onRender), key their label models by it and compare it by identity to see a change.
 * Only the constants callers name (LabelController, IconLabeler, MapRendererController), in the
 * order seen; the tree gives no numbers. Not written: the lookup a(state) (MapViewHost) and the
 * flag I (ServiceHolder), whose mapping the tree does not give.
 */
public enum au_2 {
    ROADMAP,
    ROADMAP_DARK
}
