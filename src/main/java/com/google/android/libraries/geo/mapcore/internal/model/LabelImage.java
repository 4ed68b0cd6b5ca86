package com.google.android.libraries.geo.mapcore.internal.model;


import android.graphics.Color;

/** The outline stroke of a style (a point's or a line's): its ARGB colour and its width in pixels; it shows when it has both. */
public final class LabelImage {
    public final int color;
    public final float width;

    public LabelImage(int color, float width) {
        this(color, width, new int[0]);
    }

    /** No images (a style entry's sections without steps). */
    public static final LabelImage[] NO_IMAGES = new LabelImage[0];

    /** The stroke's dash pattern (none when empty), and the route step an image is drawn from (StyleEntryTable). */
    public final int[] dashes;
    public app.messages4.RouteStep2 step;

    public LabelImage(int color, float width, int[] dashes) {
        this.color = color;
        this.width = width;
        this.dashes = dashes;
    }

    /** The image of a style table's route step; it draws no stroke of its own. */
    public static LabelImage create(app.messages4.RouteStep2 step, styledata.CompactStyleData data,
            com.google.android.libraries.geo.mapcore.internal.vector.gl.GlSpec first,
            com.google.android.libraries.geo.mapcore.internal.vector.gl.GlSpec second,
            com.google.android.libraries.geo.mapcore.internal.vector.gl.GlSpec third) {
        LabelImage image = new LabelImage(0, 0.0F);
        image.step = step;
        return image;
    }

    public boolean isVisible() {
        return width > 0.0F && Color.alpha(color) > 0;
    }
}
