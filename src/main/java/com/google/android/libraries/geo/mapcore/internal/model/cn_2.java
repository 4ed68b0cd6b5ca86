package com.google.android.libraries.geo.mapcore.internal.model;

import app.level.LevelId;

import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.v_2;

import java.util.List;
import java.util.Objects;

/**
 * A map tile's coordinates: zoom {@link #a}, column {@link #b} and row {@link #c} (row 0 at the
 * top), and the indoor level {@link #d} it shows (null for the base map); {@link RenderContext}
 * gives the same values under readable names. The world is 2^30 units
 * wide, centred on 0 with y growing upward; {@link #e} and {@link #f} are the tile's minimum
 * corner in it.
 */
public final class cn_2 extends RenderContext {
    /** Half the world width: world coordinates run from -2^29 to 2^29. */
    private static final int HALF_WORLD = 1 << 29;
    /** Most tiles one selection may produce; a larger rectangle is cut off there. */
    private static final int MAX_TILES = 1024;

    public final int a;
    public final int b;
    public final int c;
    public final LevelId d;
    public final int e;
    public final int f;

    public cn_2(int zoom, int x, int y, LevelId level) {
        super(zoom, x, y, level, x * ((1 << 30) >> zoom) - HALF_WORLD, HALF_WORLD - (y + 1) * ((1 << 30) >> zoom));
        this.a = zoom;
        this.b = x;
        this.c = y;
        this.d = level;
        int size = (1 << 30) >> zoom;
        this.e = x * size - HALF_WORLD;
        this.f = HALF_WORLD - (y + 1) * size;
    }

    /** Returns the tile's bounds in world coordinates. */
    public f_2 b() {
        int size = (1 << 30) >> a;
        return new f_2(new n0_2(e, f), new n0_2(e + size, f + size));
    }

    /**
     * Adds to {@code out} the tiles of {@code zoom} that cover {@code rect}, row by row; columns
     * wrap around the world, rows are clamped to it. With a {@code viewport}, its rectangle is set
     * to the bounds of the tiles added. Returns false when the rectangle needed more than
     * {@link #MAX_TILES} tiles; the first ones are added all the same.
     */
    public static boolean i(f_2 rect, int zoom, List out, v_2 viewport) {
        int size = (1 << 30) >> zoom;
        int tilesPerSide = 1 << zoom;
        int minColumn = Math.floorDiv(rect.b.a + HALF_WORLD, size);
        int maxColumn = Math.floorDiv(rect.c.a + HALF_WORLD - 1, size);
        if (maxColumn < minColumn) {
            maxColumn = minColumn;
        }
        if (maxColumn - minColumn >= tilesPerSide) {
            maxColumn = minColumn + tilesPerSide - 1;
        }
        int minRow = Math.max(0, Math.floorDiv(HALF_WORLD - rect.c.b, size));
        int maxRow = Math.min(tilesPerSide - 1, Math.floorDiv(HALF_WORLD - rect.b.b - 1, size));
        if (maxRow < minRow) {
            maxRow = minRow;
        }
        int count = 0;
        boolean withinLimit = true;
        for (int row = minRow; row <= maxRow && withinLimit; row++) {
            for (int column = minColumn; column <= maxColumn; column++) {
                if (count == MAX_TILES) {
                    withinLimit = false;
                    break;
                }
                out.add(new cn_2(zoom, Math.floorMod(column, tilesPerSide), row, null));
                count++;
            }
        }
        if (viewport != null) {
            viewport.a.n(minColumn * size - HALF_WORLD, HALF_WORLD - (maxRow + 1) * size,
                    (maxColumn + 1) * size - HALF_WORLD, HALF_WORLD - minRow * size);
        }
        return withinLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof cn_2)) {
            return false;
        }
        cn_2 other = (cn_2) o;
        return a == other.a && b == other.b && c == other.c && Objects.equals(d, other.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "Tile[" + a + "," + b + "," + c + (d == null ? "" : "," + d) + "]";
    }
}
