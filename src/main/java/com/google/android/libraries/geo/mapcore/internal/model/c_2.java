package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * A label's point anchor: the world point {@link #a} it is drawn at (also read as
 * {@link #point}), with an int {@link #b} and a float {@link #c} given by its maker. Every maker in
 * the tree passes (point, 2, 0.0F); their meaning is not given by the tree.
 */
public final class c_2 {
    public final n0_2 a;
    /** The same point as {@link #a}, under the name some readers use. */
    public final n0_2 point;
    public final int b;
    public final float c;

    public c_2(n0_2 point, int b, float c) {
        this.a = point;
        this.point = point;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return java.util.Objects.equals(a, other.a) && b == other.b && Float.compare(c, other.c) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "Anchor[" + a + ", " + b + ", " + c + "]";
    }
}
