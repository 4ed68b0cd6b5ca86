package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages4.Anchor;

/**
 * Where a point label sits on its point (LabelBuilder): the side or corner of its box at the
 * point; {@link #c}, the centre, when neither the style nor the label message names one.
 */
public final class d_2 {
    public static final d_2 c = new d_2(Anchor.CENTER);

    public final Anchor anchor;

    private d_2(Anchor anchor) {
        this.anchor = anchor;
    }

    public static d_2 a(Anchor anchor) {
        return anchor == Anchor.CENTER ? c : new d_2(anchor);
    }
}
