package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import batches.RenderBatch;

import beyondHal2000.hanyan.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import y9.k2_2;

/**
 * The rules the label pass of the start's map renderer rests on: label quads go into batches of
 * the renderer's label batcher, one batch a layer page, drawn in layer order; a layer without a
 * texture page draws nothing; quads turn with the label's direction; instance opacity scales the
 * pass alpha; each frame starts with no batches.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelBatchRulesTest {

    private static void frame(dk_2 renderer, Runnable draw) {
        renderer.onFrame(k2_2.R(new SortedRenderBin(null), new SortedRenderBin(null), new SortedRenderBin(null)), null, draw);
    }

    private static RasterLabelLayer layer(int width, int height) {
        return new RasterLabelLayer(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void batchesAreDrawnInLayerOrderAndPagelessLayersDrawNothing() {
        dk_2 renderer = Robolectric.setupActivity(MainActivity.class).mapRenderer;
        RasterLabelLayer transit = layer(8, 4);
        RasterLabelLayer label = layer(8, 4);
        RasterLabelLayer pageless = layer(8, 4);
        pageless.i = null;
        LabelRenderer labels = renderer.labels;
        frame(renderer, () -> {
            // Written in the opposite of their layer order (TRANSIT draws at 60, LABELS at 0).
            labels.d(transit, ch_2.TRANSIT, 10, 10, 1, 0, 8, 4, transit.b, transit.c, transit.d, transit.e, 1.0F);
            labels.d(label, bz_2.LABELS, 20, 20, 1, 0, 8, 4, label.b, label.c, label.d, label.e, 1.0F);
            labels.d(pageless, bz_2.LABELS, 30, 30, 1, 0, 8, 4, 0, 0, 8, 4, 1.0F);
        });
        List<RenderBatch> batches = labels.b.closedBatches();
        assertEquals(2, batches.size());
        assertSame(bz_2.LABELS, batches.get(0).layer);
        assertSame(label.i, batches.get(0).texture);
        assertSame(ch_2.TRANSIT, batches.get(1).layer);
        assertSame(transit.i, batches.get(1).texture);

        frame(renderer, null);
        assertTrue(labels.b.closedBatches().isEmpty());
    }

    @Test
    public void aLayerQuadTurnsWithTheLabelDirection() {
        dk_2 renderer = Robolectric.setupActivity(MainActivity.class).mapRenderer;
        RasterLabelLayer layer = layer(20, 10);
        frame(renderer, () -> renderer.labels.d(layer, bz_2.LABELS, 100, 50, 0, 1, 20, 10, 0, 0, 20, 10, 0.5F));
        RenderBatch batch = renderer.labels.b.closedBatches().get(0);
        assertEquals(1, batch.quadCount);
        // Along (0, 1) the 20-pixel width runs down the screen, the 10-pixel height across it.
        // Per corner: x, y, u, v, alpha (left-bottom, left-top, right-top, right-bottom).
        float[] expected = {
            95, 40, 0, 1, 0.5F,
            105, 40, 0, 0, 0.5F,
            105, 60, 1, 0, 0.5F,
            95, 60, 1, 1, 0.5F};
        float[] written = Arrays.copyOf(batch.vertices, 4 * RenderBatch.STRIDE);
        for (int i = 0; i < expected.length; i++) {
            assertEquals("vertex value " + i, expected[i], written[i], 1e-4F);
        }
    }

    @Test
    public void instancesMapTheUnitSquareAndScaleThePassAlpha() {
        dk_2 renderer = Robolectric.setupActivity(MainActivity.class).mapRenderer;
        RasterLabelLayer layer = layer(16, 16);
        cr_2 placed = new cr_2();
        placed.a = 0.5F;
        placed.b = layer;
        // Scale 16, moved to (40, 60): matrix rows (16, 0, 40), (0, 16, 60).
        float[] m = placed.c.matrix;
        m[0] = 16; m[1] = 0; m[2] = 40; m[3] = 0; m[4] = 16; m[5] = 60;
        cr_2 empty = new cr_2();
        empty.a = 1.0F;
        frame(renderer, () -> renderer.labels.g(Arrays.asList(placed, empty), bz_2.LABELS, 0.5F));
        List<RenderBatch> batches = renderer.labels.b.closedBatches();
        assertEquals(1, batches.size());
        RenderBatch batch = batches.get(0);
        assertEquals(1, batch.quadCount);
        float[] v = batch.vertices;
        // Left-bottom corner is the unit square's (0, 1): (40, 76); right-top (1, 0): (56, 60).
        assertEquals(40, v[0], 1e-4F);
        assertEquals(76, v[1], 1e-4F);
        assertEquals(56, v[2 * RenderBatch.STRIDE], 1e-4F);
        assertEquals(60, v[2 * RenderBatch.STRIDE + 1], 1e-4F);
        assertEquals(0.25F, v[4], 1e-6F);
    }
}
