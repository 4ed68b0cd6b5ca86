package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * The text metrics of a label style: a the fill (text) color, b the stroke (outline) color, both
 * ARGB; c the text size in style units (0 = no text); d the stroke width in pixels.
 */
public class q {
    /** The default metrics: black text, no stroke color, no size, width 2.8. */
    public static final q m = new q(0xFF000000, 0, 0, 2.8f);

    public int a;
    public int b;
    public int c;
    public float d;

    public q(int fillColor, int strokeColor, int textSize, float strokeWidth) {
        this.a = fillColor;
        this.b = strokeColor;
        this.c = textSize;
        this.d = strokeWidth;
    }
}
