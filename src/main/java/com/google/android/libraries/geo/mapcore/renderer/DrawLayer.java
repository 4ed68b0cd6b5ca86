package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

/**
 * A built layer of client vertices (a tile's points, GlVectorTile): {@code vertexCount} vertices of
 * {@code stride} bytes packed as ints in the layer's format, drawn as triangles; {@link #buffer} is
 * the vertex data an entity draws.
 */
public final class DrawLayer {
    public final RasterBuffer buffer;
    public final int vertexCount;
    public final int stride;

    public DrawLayer(String name, int[] vertexData, int vertexCount, int format, int components, int stride,
            RasterBitmap pool) {
        float[] values = new float[vertexData.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = Float.intBitsToFloat(vertexData[i]);
        }
        // The client layers' format names byte colour 0x40, the vertex data's 8.
        int bufferFormat = (format & ~0x40) | ((format & 0x40) != 0 ? 8 : 0);
        this.buffer = new RasterBuffer(name, values, bufferFormat, pool, GLES20.GL_TRIANGLES, null);
        this.vertexCount = vertexCount;
        this.stride = stride;
    }
}
