package com.google.android.libraries.geo.mapcore.renderer;

import app.geometry2.Matrix2D;

import batches.RenderBatch;

import java.util.List;

/**
 * The label sprite batcher labels draw themselves with in a frame (LabelLayer.drawLabel): each
 * call writes screen-space quads, textured from a label texture page, into batches of the pool
 * {@link #b}, one batch a run of quads on one page and layer. The frame's closed batches are what
 * the GL side draws, in layer order.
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
