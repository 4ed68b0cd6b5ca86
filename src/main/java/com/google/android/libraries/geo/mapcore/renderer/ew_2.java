package com.google.android.libraries.geo.mapcore.renderer;

/**
 * One texture layer of a label (a text run or an icon) as the label renderer draws it: its size in
 * pixels, and release when the label that holds it lets it go. b to e are the four ints the label
 * renderer draws the layer with (PlacedLabel reads them as edges); h is the glyph scale of a path
 * label's text; i is the texture page the layer sits in.
 */
public abstract class ew_2 {
    public int b;
    public int c;
    public int d;
    public int e;
    public float h;
    public eu_2 i;

    /** Width in pixels. */
    public abstract float a();

    /** Height in pixels. */
    public abstract float b();

    /** Releases the texture; the layer is not drawn afterwards. */
    public abstract void c();
}
