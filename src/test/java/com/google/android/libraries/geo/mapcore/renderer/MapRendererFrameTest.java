/*
 * Drives the map renderer of a started activity one frame at a time. Work queued through o, n and
 * p, and entity additions and removals, are held until onFrame applies them. They run in a set
 * order around the frame's draw callback. The second test checks which bin each entity lands in by
 * its draw order, and the order of labels in the screen bin.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import beyondHal2000.hanyan.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import y9.k2_2;
import y9.o7_2;

/** The map renderer the start makes: queued work and entity changes run at the next frame, in order. */
@RunWith(RobolectricTestRunner.class)
public class MapRendererFrameTest {
    @Test
    public void frameRunsQueuedTasksAndAppliesEntityChanges() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        dk_2 renderer = activity.mapRenderer;
        // The surface's requestRender: counts the frames asked for.
        int[] frameRequests = {0};
        // Counts frame requests instead of reaching a real surface.
        renderer.renderRequester = () -> frameRequests[0]++;
        SortedRenderBin world = new SortedRenderBin(new EntityComparator(0));
        SortedRenderBin overlay = new SortedRenderBin(new EntityComparator(0));
        SortedRenderBin screen = new SortedRenderBin(new EntityComparator(0));
        // The bins are passed in world, overlay, screen order, matching the bins checked later.
        o7_2 bins = k2_2.R(world, overlay, screen);
        List<String> order = new ArrayList<>();

        // Queued in the order p, n, o, yet none runs before the frame.
        renderer.p(() -> order.add("deferred"));
        renderer.n(() -> order.add("task"));
        renderer.o(() -> order.add("urgent"));
        TileEntity tile = new TileEntity(renderer, 1, 2, 3, bw_2.CLIENT_INJECTED_DRAW_ORDER);
        renderer.addEntity(tile);
        // Adding an entity asks for a frame but leaves the bins untouched until that frame runs.
        assertTrue(frameRequests[0] > 0);
        assertFalse(world.entities.contains(tile));

        renderer.onFrame(bins, null, () -> order.add("draw"));
        // o's work runs first, then n's, then the draw callback, and p's work runs after the draw.
        assertEquals(Arrays.asList("urgent", "task", "draw", "deferred"), order);
        assertTrue(world.entities.contains(tile));
        assertTrue(tile.isAttached());

        renderer.removeEntity(tile);
        // Removal also waits for a frame; a null draw callback is accepted.
        renderer.onFrame(bins, null, null);
        assertFalse(world.entities.contains(tile));
    }

    @Test
    public void entitiesGoToTheirPassAndScreenLayersDrawInLayerOrder() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        dk_2 renderer = activity.mapRenderer;
        SortedRenderBin world = new SortedRenderBin(new EntityComparator(0));
        SortedRenderBin overlay = new SortedRenderBin(new EntityComparator(0));
        SortedRenderBin screen = new SortedRenderBin(new EntityComparator(0));
        o7_2 bins = k2_2.R(world, overlay, screen);

        // Added callout first: the screen pass still draws map labels before callouts.
        TileEntity callout = new TileEntity(renderer, 0, 0, 1, cc_2.CALLOUT_LABEL);
        TileEntity label = new TileEntity(renderer, 0, 0, 1, cc_2.PLACEMARK_LABELS);
        TileEntity area = new TileEntity(renderer, 0, 0, 1, bw_2.CLIENT_INJECTED_DRAW_ORDER);
        renderer.addEntity(callout);
        renderer.addEntity(label);
        renderer.addEntity(area);
        // The callback draws the screen bin, which puts its entities in their draw order.
        renderer.onFrame(bins, null, () -> screen.draw(new GlyphRasterizer()));

        assertEquals(Arrays.asList(area), world.entities);
        assertTrue(overlay.entities.isEmpty());
        // The label comes before the callout even though the callout was added first.
        assertEquals(Arrays.asList(label, callout), screen.entities);
    }
}
