package com.google.android.libraries.geo.mapcore.internal.model;

import android.graphics.Color;

/** The outline stroke of a style (a point's or a line's): its ARGB colour and its width in pixels; it shows when it has both. */
public final class LabelImage {
    public final int color;
    public final float width;

    public LabelImage(int color, float width) {
        this.color = color;
        this.width = width;
    }

    public boolean isVisible() {
        return width > 0.0F && Color.alpha(color) > 0;
    }
}
