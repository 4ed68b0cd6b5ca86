package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.renderer.RasterBitmap;
import com.google.android.libraries.geo.mapcore.renderer.fk;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.Arrays;

/**
 * Builds one GL mesh on the client: vertices (position x, y, z and texture u, v) and the triangles
 * over them, then {@link #build} makes the drawable buffer. {@link #vertexCount} is the number of vertices added
 * so far. The positions are kept as floats whatever position format the caller asks for.
 */
public final class MeshBuilder {
    private static final int FLOATS_PER_VERTEX = 5;

    public final String name;
    /** The vertex format (RasterBuffer bits): always float positions with texture coordinates. */
    private final int format;
    private final boolean indexed;
    private final RasterBitmap owner;
    private float[] vertices;
    private short[] indices;
    private int indexCount;
    /** The vertices added so far. */
    public int vertexCount;
    /** The number of finished parts (lines) in the mesh. */
    public int parts;
    private boolean released;

    private MeshBuilder(String name, int capacity, int format, boolean indexed, RasterBitmap owner) {
        this.name = name;
        this.format = (format & ~2 & ~0x7f80) | 1 | 16; // no extra attributes: x, y, z, u, v only
        this.indexed = indexed;
        this.owner = owner;
        this.vertices = new float[Math.max(capacity, 4) * FLOATS_PER_VERTEX];
        this.indices = new short[Math.max(capacity, 4) * 3 / 2];
    }

    /**
     * A mesh named {@code name} with room for {@code capacity} vertices (it grows past that),
     * drawing through vertex indices when {@code indexed}; its buffers reference {@code owner}
     * (may be null). The line meshes carry texture coordinates and no per-vertex colours, so
     * {@code colors} is false for them.
     */
    public static MeshBuilder create(String name, int capacity, int format, boolean indexed, boolean colors, RasterBitmap owner) {
        return new MeshBuilder(name, capacity, format, indexed, owner);
    }

    /** Adds the vertex {@code point} with texture coordinates ({@code u}, {@code v}). */
    public void addVertex(n0_2 point, float u, float v) {
        checkOpen();
        int at = vertexCount * FLOATS_PER_VERTEX;
        if (at + FLOATS_PER_VERTEX > vertices.length) {
            vertices = Arrays.copyOf(vertices, vertices.length * 2);
        }
        vertices[at] = point.a;
        vertices[at + 1] = point.b;
        vertices[at + 2] = point.c;
        vertices[at + 3] = u;
        vertices[at + 4] = v;
        vertexCount++;
    }

    /** The values (x, y, z, u, v) of vertex {@code index}, copied. */
    public float[] getVertex(int index) {
        checkOpen();
        return Arrays.copyOfRange(vertices, index * FLOATS_PER_VERTEX, (index + 1) * FLOATS_PER_VERTEX);
    }

    /** Tags the vertex values with {@code lane}: its z (road meshes are flat; the lane copies sit at z = lane). */
    public void setVertex(int lane, float[] vertex) {
        vertex[2] = lane;
    }

    /** Adds a vertex from its values (x, y, z, u, v). */
    public void addVertex(float[] vertex) {
        checkOpen();
        int at = vertexCount * FLOATS_PER_VERTEX;
        if (at + FLOATS_PER_VERTEX > vertices.length) {
            vertices = Arrays.copyOf(vertices, vertices.length * 2);
        }
        System.arraycopy(vertex, 0, vertices, at, FLOATS_PER_VERTEX);
        vertexCount++;
    }

    /** Adds the triangle over the vertices {@code v0}, {@code v1}, {@code v2} (indices in this mesh). */
    public void addTriangle(int v0, int v1, int v2) {
        checkOpen();
        if (v0 >= vertexCount || v1 >= vertexCount || v2 >= vertexCount || v0 < 0 || v1 < 0 || v2 < 0) {
            throw new IndexOutOfBoundsException("triangle " + v0 + "," + v1 + "," + v2 + " of " + vertexCount + " vertices");
        }
        if (indexCount + 3 > indices.length) {
            indices = Arrays.copyOf(indices, indices.length * 2);
        }
        indices[indexCount++] = (short) v0;
        indices[indexCount++] = (short) v1;
        indices[indexCount++] = (short) v2;
    }

    /** Ends one part (a line) of the mesh. */
    public void endPart() {
        checkOpen();
        parts++;
    }

    /**
     * The buffer of the mesh so far, drawn as {@code primitive}s: 4 is GL_TRIANGLES (through the
     * triangles added when indexed; an unindexed mesh draws its vertices in order).
     */
    public fk build(int primitive) {
        checkOpen();
        float[] values = Arrays.copyOf(vertices, vertexCount * FLOATS_PER_VERTEX);
        short[] order = indexed ? Arrays.copyOf(indices, indexCount) : null;
        return new fk(name, values, format, owner, primitive, order);
    }

    /** Frees the mesh's arrays; the buffers made from it stay valid. */
    public void release() {
        released = true;
        vertices = null;
        indices = null;
    }

    private void checkOpen() {
        if (released) {
            throw new IllegalStateException("mesh " + name + " was released");
        }
    }
}
