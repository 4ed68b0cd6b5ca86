package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A label texture: the atlas page that label layers and glyphs are drawn from (ew_2.i). Layers
 * give their rectangles in texels; the label renderer divides them by the page's size.
 */
public final class eu_2 {
    /** The page's pixels. */
    public final RasterTexture a;

    public eu_2(RasterTexture a) {
        this.a = a;
    }

    /** The page's width in texels. */
    public final float b() {
        return a.paddedWidth;
    }

    /** The page's height in texels. */
    public final float c() {
        return a.paddedHeight;
    }
}
