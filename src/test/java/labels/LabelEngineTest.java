package labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto11.DirectionsRequest;
import app.proto11.LabelSpec;
import app.proto11.LatLng;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.Response;
import beyondHal2000.hanyan.MainActivity;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.rh.he_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tiledata.BlazeFeature;
import tileserver.TileServer;

/**
 * The launcher's labeler engine (rh.he_2 over the native labeler's stand-in, made with its MapRendererController)
 * places the named points the tile server serves: the tile's "Place" and, 64 units beside it, "Corner" are offered as
 * an entry's label candidates; their boxes meet, so the first is placed and drawn (through the label manager, on the launcher's map renderer) and the second
 * is placed hidden (repressed); withdrawn, both go.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelEngineTest {
    @Test
    public void placesAServedNamedPointAndHidesTheOneItOverlaps() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The launcher's engine, made with its MapRendererController, its labeling loop on its own worker.
        MapRendererController controller = activity.mapRendererController;
        he_2 engine = controller.engine;
        LabelManager drawn = engine.u.measurer;

        ArrayList<NavUpdate> labels = new ArrayList<>();
        long size = (1L << 30) >> 15;
        for (BlazeFeature feature : TileServer.features(15, 16598, 11273)) {
            if (feature.kind_ == 13) {
                int[] point = feature.points();
                labels.add(definition(labels.size() + 1, feature.name_,
                        16598 * size - (1L << 29) + point[0] * size / 4096, (1L << 29) - 11273 * size - point[1] * size / 4096));
            }
        }
        DirectionsRequest candidates = new DirectionsRequest();
        candidates.labels = labels;
        navsupport.RouteStore entry = new navsupport.RouteStore(new LabelSource(Response.DEFAULT_INSTANCE, candidates.toByteArray(), null));
        controller.evictTile(entry);   // the host adds the entry (RenderHost's evictTile adds, loadTile lets go)
        for (int i = 0; i < 250 && !(engine.D.get() instanceof Map && ((Map) engine.D.get()).size() == 2); i++) {
            Thread.sleep(20);   // until the pass has published both labels' visibility
        }

        LabelNode place = (LabelNode) engine.u.placedLabels.get(1L);
        LabelNode corner = (LabelNode) engine.u.placedLabels.get(2L);
        assertEquals("Place 15/16598/11273", ((LabelSpec) ((NavConfig) place.getState().definition.origin.get(0)).payload).text);
        assertTrue(place.isVisible());
        assertFalse(corner.isVisible());
        assertEquals(Collections.singleton(place), drawn.activeLabels.keySet());   // drawn by the map's renderer
        Map visibility = (Map) engine.D.get();
        assertEquals(LabelVisibility.ALL_VISIBLE, visibility.get(1L));
        assertEquals(LabelVisibility.REPRESSED, visibility.get(2L));

        // The entry let go, the next pass removes both labels.
        controller.loadTile(entry);
        for (int i = 0; i < 250 && !((Map) engine.D.get()).isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(engine.u.placedLabels.isEmpty() && drawn.activeLabels.isEmpty());
    }

    /**
     * From the start with the tile server: each held tile's drawable is a label entry of the engine (the tile layer hands
     * it to the controller), so the engine places its named points: "Place" shown, "Corner" (its box meeting it) hidden.
     */
    @Test
    public void placesTheHeldTilesNamedPoints() throws Exception {
        TileServer server = new TileServer();
        app.phenotype2.PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            beyondHal2000.hanyan.StartWaits.awaitStartParameters((beyondHal2000.hanyan.MainApplication) activity.getApplication());
            cache.style.TileFetchJobTest.publishPaintParameters((beyondHal2000.hanyan.MainApplication) activity.getApplication(), -1);
            com.google.android.libraries.geo.mapcore.internal.model.cn_2 tile =
                    cache.style.TileFetchJobTest.visit(activity, cache.style.TileFetchJobTest.PARIS).iterator().next();
            String name = tile.a + "/" + tile.b + "/" + tile.c;
            he_2 engine = activity.mapRendererController.engine;
            LabelNode place = null;
            LabelNode corner = null;
            for (int i = 0; i < 250 && (place == null || corner == null); i++) {
                activity.mapRenderer.onFrame(null, null, () -> { });
                Thread.sleep(20);
                for (Object label : engine.u.placedLabels.values()) {
                    String text = ((LabelSpec) ((NavConfig) ((LabelNode) label).getState().definition.origin.get(0)).payload).text;
                    place = text.equals("Place " + name) ? (LabelNode) label : place;
                    corner = text.equals("Corner " + name) ? (LabelNode) label : corner;
                }
            }
            assertTrue(place.isVisible());
            assertFalse(corner.isVisible());
        } finally {
            server.stop();
            app.phenotype2.PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /** A point label's definition: its id, its anchor in world units and its name as its one text entry. */
    private static NavUpdate definition(long id, String name, long x, long y) {
        LabelSpec text = (LabelSpec) LabelSpec.DEFAULT_INSTANCE.u().u();
        text.text = name;
        text.size = 16;
        NavConfig entry = (NavConfig) NavConfig.DEFAULT_INSTANCE.u().u();
        entry.state = 5;
        entry.payload = text;
        LatLng anchor = (LatLng) LatLng.DEFAULT_INSTANCE.u().u();
        anchor.latitude = x;
        anchor.longitude = y;
        NavUpdate label = new NavUpdate();
        label.id = id;
        label.mode = 2;
        label.payload = anchor;
        label.origin = new p1_2(new Object[] {entry}, 1, true);
        return label;
    }
}
