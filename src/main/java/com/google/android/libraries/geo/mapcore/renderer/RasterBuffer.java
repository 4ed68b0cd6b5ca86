package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Vertex data of one entity: interleaved float values laid out by a format mask, uploaded to a
 * GL vertex buffer while attached. Format bits: 1 float position, 2 short position, 4 float
 * colour, 8 byte colour, 16 texture coordinates, 32 two-component positions; for attributes 4
 * to 7, bits 0x80 << (n - 4) give four bytes and 0x800 << (n - 4) one float.
 */
public class RasterBuffer {
    public final String name;
    /** The GL primitive the vertices are drawn as. */
    public final int mode;
    public final int attributeMask;
    public final boolean hasFloatPosition;
    public final boolean hasShortPosition;
    public final boolean hasColor;
    public final boolean hasColorBytes;
    public final boolean hasTexCoord;
    public final boolean twoComponents;
    /** Bytes per vertex. */
    public final int stride;
    public final int colorOffset;
    public final int texOffset;
    public final int offset4;
    public final int offset5;
    public final int offset6;
    public final int offset7;
    public final int vertexCount;
    /** The number of 16-bit vertex indices drawn; 0 when the vertices are drawn in order. */
    public final int indexCount;
    /** The bitmap whose pixels these vertices draw, or null. */
    public final Object owner;
    private final float[] values;
    /** The vertex indices, or null. */
    private final short[] indices;

    /** The GL state this buffer is attached to, or null. */
    public GlState state;
    public BindState vertexState = BindState.DEFAULT;
    public BindState indexState = BindState.DEFAULT;
    private boolean persistent;

    public RasterBuffer(String name, float[] values, int format, Object owner) {
        this(name, values, format, owner, GLES20.GL_TRIANGLE_STRIP, null);
    }

    /** Vertices drawn as {@code mode} primitives through {@code indices} (null: in order). */
    protected RasterBuffer(String name, float[] values, int format, Object owner, int mode, short[] indices) {
        this.name = name;
        this.values = values;
        this.owner = owner;
        this.indices = indices;
        this.indexCount = indices == null ? 0 : indices.length;
        this.mode = mode;
        this.attributeMask = format;
        this.hasFloatPosition = (format & 1) != 0;
        this.hasShortPosition = (format & 2) != 0;
        this.hasColor = (format & 4) != 0;
        this.hasColorBytes = (format & 8) != 0;
        this.hasTexCoord = (format & 16) != 0;
        this.twoComponents = (format & 32) != 0;
        int components = twoComponents ? 2 : 3;
        int offset = hasFloatPosition ? components * 4 : hasShortPosition ? ((components * 2 + 3) & ~3) : 0;
        this.colorOffset = offset;
        offset += hasColor ? 16 : hasColorBytes ? 4 : 0;
        this.texOffset = offset;
        offset += hasTexCoord ? 8 : 0;
        int[] extra = new int[4];
        for (int i = 0; i < 4; i++) {
            extra[i] = offset;
            if ((format & ((0x80 | 0x800) << i)) != 0) {
                offset += 4;
            }
        }
        this.offset4 = extra[0];
        this.offset5 = extra[1];
        this.offset6 = extra[2];
        this.offset7 = extra[3];
        this.stride = offset;
        this.vertexCount = offset == 0 ? 0 : values.length * 4 / offset;
    }

    /** A persistent buffer belongs to its renderer and not to a shared cache. */
    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    /** Uploads the vertices to a GL buffer of {@code glState}, once. */
    public void attach(GlState glState) {
        this.state = glState;
        if (vertexState.isBound()) {
            return;
        }
        int[] ids = new int[1];
        GLES20.glGenBuffers(1, ids, 0);
        FloatBuffer data = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        data.put(values).position(0);
        glState.bindVertexBuffer(ids[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, values.length * 4, data, GLES20.GL_STATIC_DRAW);
        this.vertexState = new BindState(ids[0], 0);
        if (indexCount > 0) {
            int[] indexIds = new int[1];
            GLES20.glGenBuffers(1, indexIds, 0);
            ShortBuffer indexData = ByteBuffer.allocateDirect(indexCount * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
            indexData.put(indices).position(0);
            BindState indexBuffer = new BindState(indexIds[0], 0);
            glState.bindIndex(indexBuffer);
            GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexCount * 2, indexData, GLES20.GL_STATIC_DRAW);
            this.indexState = indexBuffer;
        }
    }

    /** Frees the GL buffer; {@code released} when the GL context is already gone. */
    public void detach(boolean released) {
        if (vertexState.isBound() && !released) {
            GLES20.glDeleteBuffers(1, new int[] {vertexState.id}, 0);
            if (state != null) {
                state.forgetVertexBuffer(vertexState.id);
            }
        }
        if (indexState.isBound() && !released) {
            GLES20.glDeleteBuffers(1, new int[] {indexState.id}, 0);
            if (state != null && state.boundIndex == indexState) {
                state.boundIndex = null;
            }
        }
        this.indexState = BindState.DEFAULT;
        this.vertexState = BindState.DEFAULT;
        this.state = null;
    }
}
