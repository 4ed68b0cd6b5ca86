package cache.style;

import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.messages5.Itinerary;
import app.messages5.StyleGroup;
import app.messages5.StyleRule;
import app.messages5.TileType;
import app.overlay2.TileLayer;
import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.geo.mapcore.internal.model.PointFeature;
import com.google.android.libraries.geo.mapcore.internal.model.av_2;
import com.google.android.libraries.geo.mapcore.internal.model.cb_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import tileserver.TileServer;

/**
 * Map tiles from the program's start, with the tile server's stand-in at the server-address
 * setting: at each frame the map's tile layer asks the tile request manager for the tiles the
 * start's tile selection picks for the camera; they are fetched, decoded and kept in the memory
 * cache, and a second visit is served from it without a request.
 */
@RunWith(RobolectricTestRunner.class)
public class TileFetchJobTest {
    public static final h0_2 PARIS = new h0_2(48.859972, 2.34026);
    static final h0_2 LONDON = new h0_2(51.5072, -0.1276);

    TileServer server;
    MainActivity activity;
    MainApplication app;

    @Before
    public void start() throws Exception {
        server = new TileServer();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        activity = Robolectric.setupActivity(MainActivity.class);
        app = (MainApplication) activity.getApplication();
        awaitStartParameters(app);
    }

    @After
    public void stop() {
        server.stop();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
    }

    /** Publishes paint parameters listing the base map's tiles at levels 8, 12 and 16, kept for ttlSeconds (-1: the default). */
    public static void publishPaintParameters(MainApplication app, int ttlSeconds) {
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.PAINT_PARAMETERS.getNumber();
        group.mode = 39;
        group.payload = paintParameters(ttlSeconds, 8, 12, 16);
        assertTrue(app.clientParameters.storeParameters("params-tiles", null, 1000L, 3, Collections.singletonList(group)));
    }

    /** Paint parameters listing the base map's tiles at the levels given, kept for ttlSeconds (-1: the default). */
    static Itinerary paintParameters(int ttlSeconds, int... levels) {
        StyleRule rule = new StyleRule();
        rule.width = TileType.GMM_VECTOR_BASE.code;
        rule.tableType = new c0_2(levels, levels.length, false);
        if (ttlSeconds >= 0) {
            rule.flags |= 8;
            rule.minZoom = ttlSeconds;
        }
        StyleGroup styles = new StyleGroup();
        styles.ids = new p1_2(new Object[] {rule}, 1, false);
        Itinerary paint = new Itinerary();
        paint.summary = styles;
        return paint;
    }

    /** Puts the camera over a place and runs frames until the layer holds every selected tile (10 s at most). */
    public static Set<cn_2> visit(MainActivity activity, h0_2 place) throws InterruptedException {
        MapCamera camera = activity.mapCamera.engine;
        activity.cameraTransitions.jumpTo(new CameraPosition(place, 13.5f, 0.0f, 0.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f));
        long deadline = System.currentTimeMillis() + 10000;
        boolean framed = false;
        while (true) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // Read (once a frame has moved the camera) before the frame, so that the frame adds the drawables found (on the loader's thread) to the renderer.
            TileLayer layer = activity.tileLayer;
            ArrayList selected = new ArrayList();
            if (layer != null) {
                layer.tileSelector.select(camera, selected);
            }
            // A held tile's drawable is made just after it is held (on the loader's thread).
            boolean held = framed && !selected.isEmpty() && layer.tiles.keySet().containsAll(selected)
                    && (layer.prepper == null || layer.drawables.keySet().containsAll(selected));
            activity.mapRenderer.onFrame(null, null, () -> { });
            framed = true;
            if (held) {
                return new HashSet<cn_2>(selected);
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("tiles never came: " + layer.tiles.size() + " of " + selected.size() + ", level " + ((cn_2) selected.get(0)).a);
            }
            Thread.sleep(20);
        }
    }

    static int requestsFor(TileServer server, Set<cn_2> tiles) {
        int count = 0;
        for (TileServer.Request request : server.requests) {
            for (cn_2 tile : tiles) {
                if (request.zoom == tile.a && request.x == tile.b && request.y == tile.c) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void movingTheCameraFetchesTheSelectedTilesAndASecondVisitIsServedFromTheCache() throws Exception {
        publishPaintParameters(app, -1);
        Set<cn_2> paris = visit(activity, PARIS);
        // One request a tile, each a level-12 base-map tile, decoded from its payload.
        assertEquals(paris.size(), server.requests.size());
        for (TileServer.Request request : server.requests) {
            assertEquals(TileType.GMM_VECTOR_BASE.code, request.type);
            assertEquals(12, request.zoom);
        }
        for (cn_2 tile : paris) {
            da_2 decoded = (da_2) activity.tileLayer.tiles.get(tile);
            assertEquals(TileType.GMM_VECTOR_BASE, decoded.a());
            assertEquals(1, decoded.b().tileVersion);
            // The served geometry, decoded: two roads, an area and two named points, in tile coordinates.
            assertEquals(5, decoded.f.size());
            assertArrayEquals(TileServer.features(tile.a, tile.b, tile.c).get(0).points(), ((av_2) decoded.f.get(0)).e[0].a);
            assertEquals(3, ((cb_2) decoded.f.get(2)).f());
            assertEquals("Place 12/" + tile.b + "/" + tile.c, ((PointFeature) decoded.f.get(3)).name);
        }

        Set<cn_2> london = visit(activity, LONDON);
        assertTrue(Collections.disjoint(paris, london));
        assertTrue("the layer let Paris go", Collections.disjoint(activity.tileLayer.tiles.keySet(), paris));
        int afterLondon = server.requests.size();
        assertEquals(paris.size() + london.size(), afterLondon);

        // Back over Paris: every tile from the memory cache, no request.
        visit(activity, PARIS);
        assertEquals(afterLondon, server.requests.size());
    }

    @Test
    public void aLaterPaintParameterSetChangesTheSelectedLevels() throws Exception {
        publishPaintParameters(app, -1);
        Set<cn_2> before = visit(activity, PARIS);
        assertTrue(before.stream().allMatch(tile -> tile.a == 12));

        // A refresh lists the base map's tiles at 8, 13 and 16: the selection now asks for level-13 tiles.
        app.clientParametersManager.applyResponse(beyondHal2000.hanyan.TestParameters.oneGroup(ComponentType.PAINT_PARAMETERS, 39,
                paintParameters(-1, 8, 13, 16), 3600L, "paint-2"), new hp.ResponseStatus(hp.ResponseStatus.SUCCESS, "token-2"), java.util.Locale.US);
        int beforeRefresh = server.requests.size();
        Set<cn_2> after = visit(activity, PARIS);
        assertTrue(after.stream().allMatch(tile -> tile.a == 13));
        assertEquals(after.size(), server.requests.size() - beforeRefresh);
        assertEquals(after.size(), requestsFor(server, after));
    }
}
