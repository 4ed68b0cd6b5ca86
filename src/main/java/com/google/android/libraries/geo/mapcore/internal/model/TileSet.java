package com.google.android.libraries.geo.mapcore.internal.model;

import java.util.Arrays;

/**
 * The tile zoom levels one tile type is served at, ascending ({@link #a}). A camera zoom is drawn
 * with the tiles of the highest listed level not above it (the lowest level below the first one);
 * the tile selectors walk parents/children along this list.
 */
public final class TileSet {
    /**
     * Every level 0..21: used for a type with no table (range not given by the tree; assumed the
     * vector base map's zoom span).
     */
    public static final TileSet DEFAULT = new TileSet(range(0, 21));
    /**
     * API tile overlays: every level 0..22 (range not given by the tree; assumed the client tile
     * providers' zoom span).
     */
    public static final TileSet API_TILE_OVERLAY = new TileSet(range(0, 22));

    /** The levels, sorted ascending without repeats (binary-searched by the tile selectors). */
    public final byte[] a;

    /** Levels outside 0..30 (the tile grid's depth) are dropped; order and repeats don't matter. */
    public TileSet(int[] levels) {
        int[] sorted = Arrays.stream(levels).filter(l -> l >= 0 && l <= 30).distinct().sorted().toArray();
        this.a = new byte[sorted.length];
        for (int i = 0; i < sorted.length; i++) {
            this.a[i] = (byte) sorted[i];
        }
    }

    /**
     * The tile level for camera zoom {@code zoom}: the highest listed level not above it, the
     * first level when the zoom is below all of them, or the zoom truncated when none are listed
     * (e.g. levels {10, 12, 14}: 13.6 gives 12, 8 gives 10).
     */
    public int a(float zoom) {
        if (a.length == 0) {
            return (int) zoom;
        }
        int level = a[0];
        for (byte listed : a) {
            if (listed <= zoom) {
                level = listed;
            } else {
                break;
            }
        }
        return level;
    }

    private static int[] range(int first, int last) {
        int[] levels = new int[last - first + 1];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = first + i;
        }
        return levels;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TileSet && Arrays.equals(a, ((TileSet) o).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }

    @Override
    public String toString() {
        return "TileSet" + Arrays.toString(a);
    }
}
