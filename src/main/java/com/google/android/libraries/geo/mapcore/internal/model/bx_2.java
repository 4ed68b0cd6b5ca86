package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.pk.c_2;

/**
 * A polyline {@link #c} cut into cells of 8 segments each (cell i runs from point {@link #h}(i) to
 * point h(i) + 8), with the bounding box of each cell and, level by level above them, of each pair
 * of neighbouring boxes, so that the cells near a rectangle are found without visiting every
 * point ({@link bv_2} walks the boxes). {@link #b} is the number of cells; the single box at level
 * {@link #d}(b - 1) covers the whole line (as app.scoring.SegmentScorer uses it).
 */
public final class bx_2 {
    /** Segments in one cell. */
    private static final int CELL_SEGMENTS = 8;

    public final int b;
    public final c_2 c;
    /** The boxes of each level (level 0: the cells), four ints each: min x, min y, max x, max y. */
    public final int[][] a;

    public bx_2(c_2 line) {
        this.c = line;
        int points = line.j();
        int segments = Math.max(points - 1, 0);
        this.b = Math.max((segments + CELL_SEGMENTS - 1) / CELL_SEGMENTS, 1);
        int levels = d(this.b - 1) + 1;
        this.a = new int[levels][];
        int[] cells = new int[this.b * 4];
        for (int cell = 0; cell < this.b; cell++) {
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;
            // A line without points leaves the box empty (min above max), so nothing meets it.
            int end = Math.min(h(cell) + CELL_SEGMENTS, points - 1);
            for (int p = h(cell); p <= end; p++) {
                int x = line.a[p * 2];
                int y = line.a[p * 2 + 1];
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
            }
            cells[cell * 4] = minX;
            cells[cell * 4 + 1] = minY;
            cells[cell * 4 + 2] = maxX;
            cells[cell * 4 + 3] = maxY;
        }
        this.a[0] = cells;
        for (int level = 1; level < levels; level++) {
            int[] below = this.a[level - 1];
            int belowCount = below.length / 4;
            int count = (belowCount + 1) / 2;
            int[] boxes = new int[count * 4];
            for (int i = 0; i < count; i++) {
                int left = 2 * i;
                int right = Math.min(left + 1, belowCount - 1);
                boxes[i * 4] = Math.min(below[left * 4], below[right * 4]);
                boxes[i * 4 + 1] = Math.min(below[left * 4 + 1], below[right * 4 + 1]);
                boxes[i * 4 + 2] = Math.max(below[left * 4 + 2], below[right * 4 + 2]);
                boxes[i * 4 + 3] = Math.max(below[left * 4 + 3], below[right * 4 + 3]);
            }
            this.a[level] = boxes;
        }
    }

    /** The levels above a cell index: the bits that maxIndex needs (0 for 0). */
    public static int d(int maxIndex) {
        return 32 - Integer.numberOfLeadingZeros(maxIndex);
    }

    /** The first point of the cell. */
    public final int h(int cell) {
        return cell * CELL_SEGMENTS;
    }
}
