package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages5.StyleConfig;

import collect.Defaults;

/** A map model's builder (OverlayManager's major-event model): its style j and layer set, built by a(). */
public final class a_2 {
    public StyleConfig j;
    public Defaults layers;

    public a_2 b(Defaults layers) {
        this.layers = layers;
        return this;
    }

    public b_2 a() {
        b_2 model = new b_2();
        model.k = j;
        return model;
    }
}
