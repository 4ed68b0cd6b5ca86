package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * Builds a label style's text metrics (q) from a copy of given ones: LayerModelResolver overrides
 * the text size (c) and the outline colour (b) with the values a label message's config sets.
 */
public final class p_2 {
    private final int fillColor;
    private int strokeColor;
    private int textSize;
    private final float strokeWidth;

    public p_2(q from) {
        q metrics = from == null ? q.m : from;
        this.fillColor = metrics.a;
        this.strokeColor = metrics.b;
        this.textSize = metrics.c;
        this.strokeWidth = metrics.d;
    }

    public p_2 c(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public p_2 b(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public q a() {
        return new q(fillColor, strokeColor, textSize, strokeWidth);
    }
}
