package com.google.android.libraries.geo.mapcore.renderer;

/**
 * One texture layer of a label (a text run or an icon) as the label renderer draws it: its size in
 * pixels, and release when the label that holds it lets it go.
 */
public interface ew_2 {
    /** Width in pixels. */
    float a();

    /** Height in pixels. */
    float b();

    /** Releases the texture; the layer is not drawn afterwards. */
    void c();
}
