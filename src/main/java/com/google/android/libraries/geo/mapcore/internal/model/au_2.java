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
    ROADMAP_DARK;

    /** The map type's custom style extras; null for the built-in types (rh.he_2.v asks for a style table only with them). */
    public extras.Extras G;

    /** The map type whose extras are {@code extras}; ROADMAP for none. */
    public static au_2 a(extras.Extras extras) {
        for (au_2 type : values()) {
            if (type.G == extras) {
                return type;
            }
        }
        return ROADMAP;
    }

    /** The map type a frame draws (labels.MapRendererController.onFrame): the frame state names no extras, so that of none. */
    public static au_2 a(app.messages5.FrameState frame) {
        return a((extras.Extras) null);
    }
}
