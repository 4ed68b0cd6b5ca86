package com.google.android.libraries.geo.mapcore.internal.model;

import java.util.Objects;

/**
 * One image of a label style (app.label.LabelStyle): the texture or icon name, its highlight colour
 * (ARGB; LabelStyle gives opaque black when the style names none) and its filter value (0 when
 * none). Built through {@link #h()}; compared by value, as LabelStyle's equality compares its list
 * of images.
 */
public final class ae_2 {
    public final String name;
    public final int highlight;
    public final int filter;

    ae_2(String name, int highlight, int filter) {
        this.name = name;
        this.highlight = highlight;
        this.filter = filter;
    }

    /** A builder for one image. */
    public static j_2 h() {
        return new j_2();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ae_2)) {
            return false;
        }
        ae_2 o = (ae_2) other;
        return Objects.equals(name, o.name) && highlight == o.highlight && filter == o.filter;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, highlight, filter);
    }

    @Override
    public String toString() {
        return "LabelImage{name=" + name + ", highlight=" + Integer.toHexString(highlight) + ", filter=" + filter + "}";
    }
}
