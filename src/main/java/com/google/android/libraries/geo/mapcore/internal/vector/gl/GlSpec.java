package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/** A label text of a style entry and its slot (1 primary, 2 secondary); EMPTY has no text. */
public final class GlSpec {
    public static final GlSpec EMPTY = new GlSpec(null, 0);

    public final String text;
    public final int slot;

    public GlSpec(String text, int slot) {
        this.text = text;
        this.slot = slot;
    }
}
