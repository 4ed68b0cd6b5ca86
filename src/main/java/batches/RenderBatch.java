package batches;

import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.geo.mapcore.renderer.eu_2;

/**
 * A run of label quads that share one texture page and one layer, as the label renderer writes
 * them: four vertices a quad (screen x, y, texture u, v, alpha), drawn as two triangles. Batches
 * come from the renderer's batch pool (y_2.d) and go back to it when closed (y_2.e).
 */
public final class RenderBatch {
    /** Floats per vertex: x, y, u, v, alpha. */
    public static final int STRIDE = 5;

    public eu_2 texture;
    public ae_2 layer;
    /** The vertices written so far. */
    public float[] vertices = new float[4 * STRIDE];
    /** The number of quads written. */
    public int quadCount;

    /** Readies the batch for a run of up to {@code quads} quads (more are still accepted). */
    public final void reset(eu_2 texture, ae_2 layer, int quads) {
        this.texture = texture;
        this.layer = layer;
        this.quadCount = 0;
        int size = Math.max(quads, 1) * 4 * STRIDE;
        if (vertices.length < size) {
            vertices = new float[size];
        }
    }

    /**
     * Adds one quad: screen corners (x1, y1)..(x4, y4) in the order left-bottom, left-top,
     * right-top, right-bottom, textured with the page rectangle left..right, top..bottom (texels).
     */
    public final void addQuad(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4,
            float left, float top, float right, float bottom, float alpha) {
        int offset = quadCount * 4 * STRIDE;
        if (vertices.length < offset + 4 * STRIDE) {
            vertices = java.util.Arrays.copyOf(vertices, Math.max(vertices.length * 2, offset + 4 * STRIDE));
        }
        float width = texture == null ? 1.0F : texture.b();
        float height = texture == null ? 1.0F : texture.c();
        float u0 = left / width;
        float u1 = right / width;
        float v0 = top / height;
        float v1 = bottom / height;
        put(offset, x1, y1, u0, v1, alpha);
        put(offset + STRIDE, x2, y2, u0, v0, alpha);
        put(offset + 2 * STRIDE, x3, y3, u1, v0, alpha);
        put(offset + 3 * STRIDE, x4, y4, u1, v1, alpha);
        quadCount++;
    }

    private void put(int offset, float x, float y, float u, float v, float alpha) {
        vertices[offset] = x;
        vertices[offset + 1] = y;
        vertices[offset + 2] = u;
        vertices[offset + 3] = v;
        vertices[offset + 4] = alpha;
    }

    /** The triangle indices of the quads written: two triangles a quad. */
    public final short[] indices() {
        short[] indices = new short[quadCount * 6];
        for (int quad = 0; quad < quadCount; quad++) {
            int base = quad * 4;
            int at = quad * 6;
            indices[at] = (short) base;
            indices[at + 1] = (short) (base + 1);
            indices[at + 2] = (short) (base + 2);
            indices[at + 3] = (short) base;
            indices[at + 4] = (short) (base + 2);
            indices[at + 5] = (short) (base + 3);
        }
        return indices;
    }
}
