package com.google.android.libraries.navigation.internal.pk;

import java.util.Objects;

/** A world region given by its bounding rectangle a, as handed on to build lat/lng bounds. */
public final class v_2 {
    public final f_2 a;

    public v_2(f_2 bounds) {
        this.a = bounds;
    }

    // Whether point lies in the region (edges included).
    public final boolean e(n0_2 point) {
        return this.a.e(point);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof v_2 && Objects.equals(((v_2) obj).a, this.a);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
