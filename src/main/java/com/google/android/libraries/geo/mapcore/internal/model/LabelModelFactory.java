package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages4.RouteConfig;

/** A style entry's label model, from its request's route config. */
public final class LabelModelFactory {
    public final RouteConfig config;

    private LabelModelFactory(RouteConfig config) {
        this.config = config;
    }

    public static LabelModelFactory fromConfig(RouteConfig config) {
        return new LabelModelFactory(config);
    }
}
