/*
 * A width and height pair compared by value, so equal sizes are equal objects with equal hashes.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/**
 * An immutable surface size in pixels.
 */
public final class ExtraData {
    public final int width;
    public final int height;

    public ExtraData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExtraData && ((ExtraData) o).width == width && ((ExtraData) o).height == height;
    }

    @Override
    public int hashCode() {
        // For example, a 2x3 size hashes to 31 * 2 + 3 = 65.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
