/*
 * Drives MainActivity under Robolectric with a shadow that records draw calls, and checks how
 * map-layer overlays behave. The first test points the server-address flag at a local TileServer
 * and waits for the start parameters. It then publishes paint parameters, visits Paris for the
 * base tiles, and applies a transit overlay. Next it waits through awaitLayerTiles until the
 * transit layer holds and draws every tile it selects. It matches the server's requests to those
 * tiles, counts the draws of one frame, and then clears the overlay and checks that everything is
 * dropped. The second test checks that switching overlay types swaps the layer in
 * mapScreen.layers.
 */
package app.overlay3;

import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.messages5.TileType;
import app.overlay2.TileLayer;
import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import cache.style.TileDrawJobTest;
import cache.style.TileFetchJobTest;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;
import com.google.android.libraries.geo.mapcore.renderer.GLTextureView;
import com.google.android.libraries.navigation.internal.pk.m_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import tileserver.TileServer;

/**
 * The launcher's overlay-type switcher: an overlay of a type that is a map layer turns that layer on, and its tiles
 * are fetched from the tile server and drawn beside the base map's; cleared, the layer is off and its tiles are dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TileDrawJobTest.DrawCalls.class)
public class OverlayManagerTest {
    @Test
    public void aLayerTypeHasItsTilesFetchedAndDrawnUntilCleared() throws Exception {
        TileServer server = new TileServer();
        // The flag is committed before the activity starts so that the program fetches from the
        // local server. The finally block sets it back to null so later tests do not see it.
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            awaitStartParameters((MainApplication) activity.getApplication());
            TileFetchJobTest.publishPaintParameters((MainApplication) activity.getApplication(), -1);
            // The base-map tiles for the Paris view, kept so that draws can be counted against
            // them below.
            Set<cn_2> base = TileFetchJobTest.visit(activity, TileFetchJobTest.PARIS);

            activity.mapOverlayType.applyOverlay(cache.WayfindingCache.toProto(new m_2("", TileType.GMM_TRANSIT), TileType.GMM_TRANSIT),
                    app.protos.ToggleState.DEFAULT_INSTANCE);
            // The layer appears in mapScreen.layers right after applyOverlay, before any frame
            // runs. Its tiles come later, which is why the test waits for them next.
            assertTrue(activity.mapScreen.layers.contains(dm.MapLayer.TRANSIT));
            Set<cn_2> transit = awaitLayerTiles(activity, dm.MapLayer.TRANSIT);
            // Kept as a reference so the layer's maps can still be checked after the clear removes
            // it from mapLayers.
            TileLayer layer = activity.mapLayers.get(dm.MapLayer.TRANSIT);
            // Each selected tile asked once as a transit tile, decoded as one and drawn by its own drawable.
            int transitRequests = 0;
            for (TileServer.Request request : server.requests) {
                // Only transit-typed requests are counted, so the base map's requests to the same
                // server are skipped.
                if (request.type == TileType.GMM_TRANSIT.code) {
                    transitRequests++;
                    // A request matches a tile when its zoom, x and y equal the tile's fields a, b
                    // and c.
                    assertTrue(transit.stream().anyMatch(tile -> tile.a == request.zoom && tile.b == request.x && tile.c == request.y));
                }
            }
            // Every selected tile must be requested, and any extra request for the same tiles
            // raises the count and fails this check.
            assertEquals(transit.size(), transitRequests);
            for (cn_2 tile : transit) {
                assertEquals(TileType.GMM_TRANSIT, ((da_2) layer.tiles.get(tile)).a());
            }
            // Clears the earlier records so that only this one frame's draws are counted.
            TileDrawJobTest.DrawCalls.calls.clear();
            ((GLTextureView) activity.mapView).onDrawFrame();
            // One frame draws the base tiles and the transit tiles with the same recorded call, so
            // the count is their sum. For example, 12 base tiles plus 12 transit tiles give 24.
            assertEquals(base.size() + transit.size(), Collections.frequency(TileDrawJobTest.DrawCalls.calls, "5/0/4"));

            activity.mapOverlayType.clearOverlay();
            assertFalse(activity.mapScreen.layers.contains(dm.MapLayer.TRANSIT));
            // The layer's removal from mapLayers is checked only after a renderer frame has run.
            activity.mapRenderer.onFrame(null, null, () -> { });
            assertFalse(activity.mapLayers.containsKey(dm.MapLayer.TRANSIT));
            assertTrue(layer.tiles.isEmpty() && layer.drawables.isEmpty());
            TileDrawJobTest.DrawCalls.calls.clear();
            ((GLTextureView) activity.mapView).onDrawFrame();
            // With the overlay gone, a frame draws only the base tiles.
            assertEquals(base.size(), Collections.frequency(TileDrawJobTest.DrawCalls.calls, "5/0/4"));
        } finally {
            server.stop();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /** Applying another layer type while one is on turns the previous type's layer off and the new one on. */
    @Test
    public void anotherLayerTypeTurnsThePreviousTypesLayerOff() {
        // This test needs no tile server and no waits, because it checks only the layer set, which
        // applyOverlay changes at once.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.mapOverlayType.applyOverlay(cache.WayfindingCache.toProto(new m_2("", TileType.GMM_TRANSIT), TileType.GMM_TRANSIT),
                app.protos.ToggleState.DEFAULT_INSTANCE);
        activity.mapOverlayType.applyOverlay(cache.WayfindingCache.toProto(new m_2("", TileType.GMM_VECTOR_BICYCLING_OVERLAY),
                TileType.GMM_VECTOR_BICYCLING_OVERLAY), app.protos.ToggleState.DEFAULT_INSTANCE);
        assertTrue(activity.mapScreen.layers.contains(dm.MapLayer.BICYCLING));
        assertFalse(activity.mapScreen.layers.contains(dm.MapLayer.TRANSIT));
    }

    /** Runs frames until the map layer's tile layer holds and draws every tile it selects (10 s at most). */
    static Set<cn_2> awaitLayerTiles(MainActivity activity, dm.MapLayer mapLayer) throws InterruptedException {
        // The deadline is set on the wall clock rather than looper time, because the sleep below
        // lets real threads make progress.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass advances the main looper by 16 ms so that work posted to the main thread
            // runs.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            TileLayer layer = activity.mapLayers.get(mapLayer);
            ArrayList selected = new ArrayList();
            if (layer != null) {
                // The selection is rebuilt on each pass from the current camera into a fresh list.
                // When there is no layer yet, the list stays empty.
                layer.tileSelector.select(activity.mapCamera.engine, selected);
            }
            // A non-empty selection is required, so an empty selection never counts as done. That
            // check comes first and short-circuits, so a null layer, which always leaves the
            // selection empty, is never dereferenced.
            boolean held = !selected.isEmpty() && layer.tiles.keySet().containsAll(selected)
                    && layer.drawables.keySet().containsAll(selected);
            // The frame runs before the return, so the pass that finds the tiles held also renders
            // once.
            activity.mapRenderer.onFrame(null, null, () -> { });
            if (held) {
                return new HashSet<cn_2>(selected);
            }
            if (System.currentTimeMillis() > deadline) {
                // The message gives held tiles against selected ones, for example "3 of 12".
                throw new AssertionError("the layer's tiles never came: " + (layer == null ? "no layer" : layer.tiles.size() + " of " + selected.size()));
            }
            Thread.sleep(20);
        }
    }
}
