package com.google.android.libraries.geo.mapcore.internal.model;

/** Builds one {@link ae_2} (a label style's image): name, highlight colour and filter value. */
public final class j_2 {
    private String name;
    private int highlight;
    private int filter;

    j_2() {
    }

    /** The texture or icon name. */
    public j_2 f(String name) {
        this.name = name;
        return this;
    }

    /** The highlight colour (ARGB). */
    public j_2 d(int highlight) {
        this.highlight = highlight;
        return this;
    }

    /** The filter value. */
    public j_2 b(int filter) {
        this.filter = filter;
        return this;
    }

    /** The image with the values set so far. */
    public ae_2 a() {
        return new ae_2(name, highlight, filter);
    }
}
