package com.google.android.libraries.navigation.internal.pk;

/** A region of the world plane with a bounding rectangle. */
public interface z {
    // Bounding rectangle of the region.
    f_2 a();

    // Whether the region's bounding rectangle overlaps rect (edges touching count).
    default boolean intersects(f_2 rect) {
        f_2 bounds = a();
        return bounds != null && rect != null && bounds.b(rect);
    }
}
