package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.renderer.RasterBuffer;

/**
 * One run of a tile's point features as GlVectorTile builds it: the vertex buffer of their quads
 * (three vertices a point), written through each thread's scratch buffer {@link #VERTEX_BUFFER}.
 */
final class PointGeometryGroup implements DrawableGroup {
    /** Each thread's buffer the point vertices are written into before the mesh is made. */
    static final BufferThreadLocal VERTEX_BUFFER = new BufferThreadLocal();

    /** The points' vertex buffer; null before it is built. */
    RasterBuffer buffer;

    /** The bytes the points' vertices take on the GPU. */
    @Override
    public int c() {
        return buffer == null ? 0 : buffer.stride * buffer.vertexCount;
    }

    /** The group's own client-side bytes. */
    @Override
    public int d() {
        return 16;
    }
}
