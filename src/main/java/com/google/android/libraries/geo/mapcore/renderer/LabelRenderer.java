package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import app.geometry2.Matrix2D;

import batches.RenderBatch;

import java.util.List;

/**
 * The label sprite batcher labels draw themselves with in a frame (LabelLayer.drawLabel): each
 * call writes screen-space quads, textured from a label texture page, into batches of the pool
 * {@link #b}, one batch a run of quads on one page and layer. The frame's closed batches are what
 * the GL side draws, in layer order ({@link #draw}).
 */
public class LabelRenderer {
    /**
     * The program keyframed layer slots (g) are drawn with; null until the surface links it, and
     * then labels draw their layers as plain quads (d).
     */
    public ShaderProgram a;
    /** The batch pool. */
    public final y_2 b = new y_2();

    /**
     * One layer of a label as a quad centred at ({@code x}, {@code y}), {@code width} by
     * {@code height} pixels, turned to the unit direction ({@code dirX}, {@code dirY}), textured with
     * the page rectangle {@code left}..{@code right}, {@code top}..{@code bottom} (the layer's b..e).
     */
    public final void d(ew_2 layer, ae_2 type, float x, float y, float dirX, float dirY, float width, float height,
            int left, int top, int right, int bottom, float alpha) {
        RenderBatch batch = b.d(layer.i, type, 1);
        if (batch == null) {
            return;
        }
        quad(batch, x, y, dirX, dirY, width, height, left, top, right, bottom, alpha);
        b.e(batch);
    }

    /**
     * One glyph of a text run into the open {@code batch}: a quad centred at ({@code x}, {@code y}),
     * {@code width} by {@code height} pixels along the direction ({@code dirX}, {@code dirY}),
     * textured with the page rectangle at ({@code u}, {@code v}) of {@code texWidth} by
     * {@code texHeight} texels.
     */
    public final void e(float x, float y, float dirX, float dirY, float width, float height, float u, float v,
            float texWidth, float texHeight, float alpha, RenderBatch batch) {
        quad(batch, x, y, dirX, dirY, width, height, u, v, u + texWidth, v + texHeight, alpha);
    }

    /**
     * A quad with free screen corners (left-bottom, left-top, right-top, right-bottom), e.g. a label
     * laid flat on the tilted ground, into the open {@code batch}.
     */
    public final void f(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4,
            float left, float top, float right, float bottom, float alpha, RenderBatch batch) {
        batch.addQuad(x1, y1, x2, y2, x3, y3, x4, y4, left, top, right, bottom, alpha);
    }

    /**
     * Layer instances (cr_2): each instance's layer is the unit square mapped to the screen by the
     * instance's transform, drawn at the instance's opacity times {@code alpha}.
     */
    public final void g(List instances, ae_2 type, float alpha) {
        for (Object item : instances) {
            cr_2 instance = (cr_2) item;
            ew_2 layer = instance.b;
            if (layer == null) {
                continue;
            }
            RenderBatch batch = b.d(layer.i, type, 1);
            if (batch == null) {
                continue;
            }
            float[] m = instance.c.matrix;
            // Unit square corners (0,1), (0,0), (1,0), (1,1): left-bottom, left-top, right-top, right-bottom.
            batch.addQuad(m[1] + m[2], m[4] + m[5], m[2], m[5], m[0] + m[2], m[3] + m[5],
                    m[0] + m[1] + m[2], m[3] + m[4] + m[5], layer.b, layer.c, layer.d, layer.e, instance.a * alpha);
            b.e(batch);
        }
    }

    /** The program the closed batches are drawn with. */
    private final LabelProgram program = new LabelProgram();

    /**
     * Submits the frame's closed batches to GL (dk_2.drawFrame, on the render thread, after the map): each batch, in
     * layer order, as an entity of the screen pass whose vertex data are its quads (two indexed triangles a quad),
     * textured from its page and drawn at its vertices' alpha through the frame's camera.
     */
    public final void draw(GlState glState, GlyphRasterizer control) {
        List<RenderBatch> batches = b.closed();
        batches.sort(java.util.Comparator.comparingInt(batch -> batch.layer.drawOrder()));
        java.util.ArrayList<BatchEntity> entities = new java.util.ArrayList<>();
        for (RenderBatch batch : batches) {
            BatchEntity entity = new BatchEntity(batch, program);
            entity.attach(glState);
            entity.draw(null, null, control);
            entities.add(entity);
        }
        // The last frame's entities are let go after this frame's took their pages, so a page drawn in both stays uploaded.
        for (BatchEntity entity : drawn) {
            entity.detach(false);
        }
        drawn = entities;
    }

    /** The entities of the last frame's batches, attached until the next frame is drawn. */
    private List<BatchEntity> drawn = new java.util.ArrayList<>();

    /** One closed batch as a screen-pass entity: its pixel-space quads mapped to clip space for the frame's size. */
    static final class BatchEntity extends BaseEntityRenderer {
        private final ae_2 layer;
        private final float[] clipMatrix = new float[16];

        BatchEntity(RenderBatch batch, LabelProgram program) {
            super(batch.layer.renderContext(), new EntityKey(batch.layer.drawOrder(), 0, 0, 0));
            this.layer = batch.layer;
            // Each vertex's x, y, u, v and alpha as x, y, the alpha premultiplied as its colour, u, v.
            int count = batch.quadCount * 4;
            float[] values = new float[count * 8];
            for (int i = 0; i < count; i++) {
                int from = i * RenderBatch.STRIDE;
                int to = i * 8;
                float alpha = batch.vertices[from + 4];
                values[to] = batch.vertices[from];
                values[to + 1] = batch.vertices[from + 1];
                java.util.Arrays.fill(values, to + 2, to + 6, alpha);
                values[to + 6] = batch.vertices[from + 2];
                values[to + 7] = batch.vertices[from + 3];
            }
            // Float positions (1) of two components (32), a float colour (4) and texture coordinates (16).
            setVertexData(new RasterBuffer("labels", values, 1 | 4 | 16 | 32, batch.texture, GLES20.GL_TRIANGLES, batch.indices()));
            setProgram(program);
            setBlend(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            setAttributeBinding(0, new TextureBinding("sTexture0", batch.texture.a, GLES20.GL_TEXTURE_2D, 0));
        }

        /** Screen pixels (y down) to clip space. */
        @Override
        public float[] computeTransform(GlyphRasterizer rasterizer) {
            Builder frame = rasterizer.getFrameToken();
            clipMatrix[0] = 2.0F / frame.width;
            clipMatrix[5] = -2.0F / frame.height;
            clipMatrix[10] = 1.0F;
            clipMatrix[12] = -1.0F;
            clipMatrix[13] = 1.0F;
            clipMatrix[15] = 1.0F;
            return clipMatrix;
        }

        @Override
        public LayerType layerType() {
            return layer;
        }
    }

    /** The label program: each fragment the page's texel times the vertex's colour (its premultiplied alpha). */
    static final class LabelProgram extends ShaderProgram {
        LabelProgram() {
            super(LabelMesh.class);
        }
    }

    /** The sources and handles of the label program. */
    public static final class LabelMesh extends Mesh {
        public LabelMesh() {
        }

        @Override
        public String vertexShader() {
            return "uniform mat4 uMVPMatrix;\n"
                    + "attribute vec4 e;\n"
                    + "attribute vec4 g;\n"
                    + "attribute vec2 j;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "varying vec4 vColor;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * e;\n"
                    + "  vTexCoord = j;\n"
                    + "  vColor = g;\n"
                    + "}\n";
        }

        @Override
        public String fragmentShader() {
            return "precision mediump float;\n"
                    + "uniform sampler2D sTexture0;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "varying vec4 vColor;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture0, vTexCoord) * vColor;\n"
                    + "}\n";
        }

        /** Position at location 0 ("e"), colour at 2 ("g"), texture coordinates at 3 ("j"). */
        @Override
        public AttributeNames attributeNames() {
            return new AttributeNames((Object) null);
        }

        @Override
        public void initialize(GlState glState, int program) {
            matrixLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        }
    }

    private static void quad(RenderBatch batch, float x, float y, float dirX, float dirY, float width, float height,
            float left, float top, float right, float bottom, float alpha) {
        // Half extents along the direction and across it (screen y grows downwards).
        float ax = dirX * width / 2.0F;
        float ay = dirY * width / 2.0F;
        float bx = -dirY * height / 2.0F;
        float by = dirX * height / 2.0F;
        batch.addQuad(x - ax + bx, y - ay + by, x - ax - bx, y - ay - by, x + ax - bx, y + ay - by,
                x + ax + bx, y + ay + by, left, top, right, bottom, alpha);
    }
}
