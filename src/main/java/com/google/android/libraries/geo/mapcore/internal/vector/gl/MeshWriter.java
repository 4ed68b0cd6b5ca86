package com.google.android.libraries.geo.mapcore.internal.vector.gl;

/**
 * The line extrusion of road and stroke meshes (RoadDrawables, GeometryUtil): each polyline
 * becomes a triangle strip of two vertices a point, one each side of the line at half the
 * stroke's width, so that each segment is two triangles of that width; at an inner point the two
 * sides meet in a miter (cut back to a bevel past {@link #MITER_LIMIT}). Lines of one mesh are
 * joined by degenerate triangles. A start or end cap other than 0 (butt) extends that end by half
 * the width. Vertices are (x, y, lane, u, v): u is 1 on the left side and 0 on the right, v the
 * stroke's style row.
 */
public final class MeshWriter {
    /** Bytes a vertex takes: five floats. */
    public static final int STRIDE = 20;
    /** The longest miter, in half widths. */
    public static final float MITER_LIMIT = 4.0F;

    private MeshWriter() {
    }

    /**
     * Extrudes the points (x, y pairs) from {@code start} to {@code end} (point indices, end
     * exclusive) of {@code coords} at {@code halfWidth}, shifted by {@code offset} to the left,
     * into {@code out} as a strip; returns the vertices written (0 for fewer than two points).
     */
    public static int extrude(float[] coords, int start, int end, float halfWidth, float offset, int startCap,
            int endCap, float lane, float styleRow, MeshBuilder out) {
        int count = end - start;
        if (count < 2) {
            return 0;
        }
        int written = 0;
        boolean joinPrevious = out.vertexCount > 0;
        float[] vertex = new float[5];
        for (int i = 0; i < count; i++) {
            int at = (start + i) * 2;
            float x = coords[at];
            float y = coords[at + 1];
            // Directions of the segments before and after the point (unit vectors).
            float[] before = i > 0 ? direction(coords, at - 2, at) : null;
            float[] after = i < count - 1 ? direction(coords, at, at + 2) : null;
            float[] dir = before == null ? after : after == null ? before : null;
            float nx;
            float ny;
            float scale = 1.0F;
            if (dir != null) {
                nx = -dir[1];
                ny = dir[0];
                if (i == 0 && startCap != 0) {
                    x -= dir[0] * halfWidth;
                    y -= dir[1] * halfWidth;
                } else if (i == count - 1 && endCap != 0) {
                    x += dir[0] * halfWidth;
                    y += dir[1] * halfWidth;
                }
            } else {
                // The miter: the mean of both normals, lengthened so each side stays halfWidth away.
                float mx = -(before[1] + after[1]);
                float my = before[0] + after[0];
                float length = (float) Math.hypot(mx, my);
                if (length < 1e-6F) {
                    nx = -before[1];
                    ny = before[0];
                } else {
                    nx = mx / length;
                    ny = my / length;
                    float cos = nx * -before[1] + ny * before[0];
                    scale = Math.min(1.0F / Math.max(cos, 1e-6F), MITER_LIMIT);
                }
            }
            float cx = x + nx * offset;
            float cy = y + ny * offset;
            float ex = nx * halfWidth * scale;
            float ey = ny * halfWidth * scale;
            set(vertex, cx + ex, cy + ey, lane, 1.0F, styleRow);
            if (i == 0 && joinPrevious) {
                // Degenerate triangles from the previous line's last vertex to this line's first.
                out.addVertex(out.getVertex(out.vertexCount - 1));
                out.addVertex(vertex);
                written += 2;
            }
            out.addVertex(vertex);
            set(vertex, cx - ex, cy - ey, lane, 0.0F, styleRow);
            out.addVertex(vertex);
            written += 2;
        }
        return written;
    }

    /**
     * Writes each run of {@code points} (int x, y pairs, less the origin ({@code originX},
     * {@code originY}); runs split at the point indices {@code breaks}) as triangles (two a segment, six vertices) of the width {@code totalWidth}
     * scaled by the left, centre and right widths' sum, in a mesh drawn as GL_TRIANGLES.
     */
    public static void writeSegments(int[] points, int originX, int originY, int[] breaks, float[] leftWidths,
            float[] centerWidths, float[] rightWidths, float totalWidth, float strokeId, MeshBuilder out) {
        float halfWidth = 0.5F * totalWidth * (sum(leftWidths) + sum(centerWidths) + sum(rightWidths));
        float[] coords = relative(points, originX, originY);
        int runStart = 0;
        for (int r = 0; r <= breaks.length; r++) {
            int runEnd = r < breaks.length ? Math.min(breaks[r] + 1, coords.length / 2) : coords.length / 2;
            for (int i = runStart; i + 1 < runEnd; i++) {
                float[] dir = direction(coords, i * 2, i * 2 + 2);
                float ex = -dir[1] * halfWidth;
                float ey = dir[0] * halfWidth;
                float[][] corners = {
                    {coords[i * 2] + ex, coords[i * 2 + 1] + ey, 1}, {coords[i * 2] - ex, coords[i * 2 + 1] - ey, 0},
                    {coords[i * 2 + 2] + ex, coords[i * 2 + 3] + ey, 1}, {coords[i * 2 + 2] - ex, coords[i * 2 + 3] - ey, 0}};
                for (int k : new int[] {0, 1, 2, 2, 1, 3}) {
                    out.addVertex(new float[] {corners[k][0], corners[k][1], 0.0F, corners[k][2], strokeId});
                }
            }
            runStart = runEnd;
        }
    }

    /**
     * Writes the first {@code indexCount} values of {@code points} (int x, y pairs from pair
     * {@code base}, less the origin ({@code originX}, {@code originY})) as strips one style width unit wide (the stroke program scales them), one a run
     * between the point indices {@code breaks}, each run shifted by the offset {@code widthOffsets}
     * of its style slot (the last when the slots run out), with the caps at the line's ends only.
     */
    public static void writeStroke(int indexCount, int[] points, int base, int originX, int originY, float[] widthOffsets,
            int startCap, int endCap, int dashType, int phase, int[] slots, Object dashes, int[] breaks,
            boolean closeRuns, float strokeId, int[] startFlags, int[] endFlags, MeshBuilder out) {
        float[] coords = relative(points, originX, originY);
        int pointCount = Math.min(indexCount, points.length) / 2;
        int runStart = base;
        for (int r = 0; r <= breaks.length; r++) {
            int runEnd = r < breaks.length ? Math.min(breaks[r] + 1, pointCount) : pointCount;
            float offset = widthOffsets.length == 0 ? 0.0F : widthOffsets[Math.min(r, widthOffsets.length - 1)];
            extrude(coords, runStart, runEnd, 0.5F * GeometryUtil.geometryScale, offset * GeometryUtil.geometryScale, runStart == base ? startCap : 0,
                    r == breaks.length ? endCap : 0, 0.0F, strokeId, out);
            runStart = runEnd;
        }
    }

    /** The points less the origin, as floats (tile or world coordinates stay exact near it). */
    static float[] relative(int[] points, int originX, int originY) {
        float[] coords = new float[points.length];
        for (int i = 0; i + 1 < points.length; i += 2) {
            coords[i] = points[i] - originX;
            coords[i + 1] = points[i + 1] - originY;
        }
        return coords;
    }

    private static float sum(float[] values) {
        float total = 0.0F;
        if (values != null) {
            for (float value : values) {
                total += value;
            }
        }
        return total;
    }

    private static float[] direction(float[] coords, int from, int to) {
        float dx = coords[to] - coords[from];
        float dy = coords[to + 1] - coords[from + 1];
        float length = (float) Math.hypot(dx, dy);
        return length == 0.0F ? new float[] {1.0F, 0.0F} : new float[] {dx / length, dy / length};
    }

    private static void set(float[] vertex, float x, float y, float z, float u, float v) {
        vertex[0] = x;
        vertex[1] = y;
        vertex[2] = z;
        vertex[3] = u;
        vertex[4] = v;
    }
}
