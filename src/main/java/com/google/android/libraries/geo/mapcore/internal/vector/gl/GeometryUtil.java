package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;

/** The client's line geometry helpers. */
public final class GeometryUtil {
    /** The scale line geometry is generated at, in tile units per style width unit. */
    public static float geometryScale = 1.0F;
    /** The width a road's lane widths are measured against (one style width unit). */
    public static final float BASE_WIDTH = 1.0F;

    /** Makes the geometry helpers one tile's builders share (GlVectorTile). */
    public interface Factory {
        GeometryUtil create();
    }

    public static Factory getGeometryUtilFactory() {
        return GeometryUtil::new;
    }

    private GeometryUtil() {
    }

    /**
     * The most vertices extruding a line of {@code pointCount} points writes (MeshWriter: two a
     * point, two more to join it to the line before, plus {@code extra}); 0 below two points.
     */
    public static int getMaxGeneratedVerticesForLine(int pointCount, float lineWidth, int extra) {
        return pointCount < 2 ? 0 : 2 * pointCount + 2 + extra;
    }

    /**
     * Extrudes a road's line (int x, y pairs, less {@code origin}) into {@code builder} at the width
     * {@code lineWidth} times one style width unit, its vertices carrying the style row
     * {@code styleRow}; the shader path scales it further.
     */
    public static void addExtrudedRoadsWithNormals(int[] coords, MercatorPoint origin, int lane, MeshBuilder builder,
            int capStart, int capEnd, float lineWidth, float strokeId, int styleRow, boolean flat, float a1,
            float a2, float a3, float a4, float a5) {
        MeshWriter.extrude(relative(coords, origin), 0, coords.length / 2, 0.5F * lineWidth * geometryScale, 0.0F, capStart,
                capEnd, lane, styleRow, builder);
    }

    /**
     * Extrudes a road's line (CPU path) at {@code lineWidth} times its first lane's width
     * {@code laneWidths[0]} (style width units at the tile's level).
     */
    public static void addExtrudedRoadsWithNormalsAndWidths(int[] coords, MercatorPoint origin, MeshBuilder builder,
            int capStart, int capEnd, float lineWidth, float strokeId, int styleRow, float[] laneWidths) {
        MeshWriter.extrude(relative(coords, origin), 0, coords.length / 2, 0.5F * lineWidth * laneWidths[0] * geometryScale, 0.0F,
                capStart, capEnd, 0.0F, styleRow, builder);
    }

    /**
     * Appends a copy of the {@code count} vertices from {@code first} for lane {@code lane}, joined
     * to the strip before it by degenerate triangles: each side pair (left u 1, right u 0) keeps its
     * centre and direction and takes the lane's width {@code laneWidths[0]}; the pairs that join
     * lines stay as they are.
     */
    public static void copyExtrudedRoadsWithNormalsAndWidths(MeshBuilder builder, int first, int count, int lane,
            float[] laneWidths) {
        float halfWidth = 0.5F * laneWidths[0] * geometryScale;
        for (int i = 0; i + 1 < count; i += 2) {
            float[] left = builder.getVertex(first + i);
            float[] right = builder.getVertex(first + i + 1);
            if (left[3] == 1.0F && right[3] == 0.0F) {
                float cx = (left[0] + right[0]) / 2;
                float cy = (left[1] + right[1]) / 2;
                float dx = (left[0] - right[0]) / 2;
                float dy = (left[1] - right[1]) / 2;
                float length = (float) Math.hypot(dx, dy);
                float scale = length == 0.0F ? 0.0F : halfWidth / length;
                left[0] = cx + dx * scale;
                left[1] = cy + dy * scale;
                right[0] = cx - dx * scale;
                right[1] = cy - dy * scale;
            }
            builder.setVertex(lane, left);
            builder.setVertex(lane, right);
            if (i == 0) {
                builder.addVertex(builder.getVertex(builder.vertexCount - 1));
                builder.addVertex(left);
            }
            builder.addVertex(left);
            builder.addVertex(right);
        }
    }

    /**
     * Extrudes the float x, y pairs {@code points}, run by run (runs split at the point indices
     * {@code breaks}), one style width unit wide and shifted by its slot's offset
     * {@code widthOffsets}, as one strip a run.
     */
    public static void addExtrudedMultiSegmentRoadsWithNormals(float[] points, int[] breaks, float toleranceLow,
            float toleranceHigh, float[] widthOffsets, MeshBuilder builder, int startCap, int endCap, int dashType,
            int[] slots, boolean topLayer, float[] startWidths, float[] widthMultipliers, float[] bias,
            float biasScale, float strokeId) {
        int pointCount = points.length / 2;
        int runStart = 0;
        for (int r = 0; r <= breaks.length; r++) {
            int runEnd = r < breaks.length ? Math.min(breaks[r] + 1, pointCount) : pointCount;
            float offset = widthOffsets.length == 0 ? 0.0F : widthOffsets[Math.min(r, widthOffsets.length - 1)];
            MeshWriter.extrude(points, runStart, runEnd, 0.5F * BASE_WIDTH * geometryScale, offset * geometryScale, runStart == 0 ? startCap : 0,
                    r == breaks.length ? endCap : 0, 0.0F, strokeId, builder);
            runStart = runEnd;
        }
    }

    private static float[] relative(int[] coords, MercatorPoint origin) {
        float[] values = new float[coords.length];
        for (int i = 0; i + 1 < coords.length; i += 2) {
            values[i] = coords[i] - origin.x;
            values[i + 1] = coords[i + 1] - origin.y;
        }
        return values;
    }
}
