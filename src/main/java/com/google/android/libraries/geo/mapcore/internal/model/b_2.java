package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * The map model a tile is drawn for (its style part of a labeling.model.LabelKey, compared by
 * identity there; cache.style.TileRequestManager and the indoor overlay hold one per tile source).
 * The members its other users read (the default model w, B(viewport)) come with those users,
 * which are not in the build.
 */
public class b_2 {
    /** The model's style (OverlayManager's major-event layer); null: none. */
    public app.messages5.StyleConfig k;

    /** The model as drawn in the viewport (OverlayManager): the plain model does not depend on it. */
    public b_2 B(Object viewport) {
        return this;
    }
}
