package cache.style;

import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;
import static cache.style.TileFetchJobTest.LONDON;
import static cache.style.TileFetchJobTest.PARIS;
import static cache.style.TileFetchJobTest.publishPaintParameters;
import static cache.style.TileFetchJobTest.requestsFor;
import static cache.style.TileFetchJobTest.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import tileserver.TileServer;

/**
 * The tile request manager's rules as the started program's map runs them: a server error backs
 * the tile off (no new request until its backoff ends, then it is fetched again), a tile the server
 * does not have is asked for again at once; a tile made for another legal country is not served
 * from the memory cache; an expired tile is served and then updated with the version it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class TileRulesTest {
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

    /** Runs frames over a place until done holds (10 s at most). */
    private void framesOverUntil(h0_2 place, BooleanSupplier done) throws InterruptedException {
        activity.cameraTransitions.jumpTo(new CameraPosition(place, 13.5f, 0.0f, 0.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f));
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.mapRenderer.onFrame(null, null, () -> { });
            Thread.sleep(20);
        }
    }

    /** How many tiles the map's tile layer selects over a place. */
    private int selectedOver(h0_2 place) throws InterruptedException {
        framesOverUntil(place, () -> activity.tileLayer != null);
        java.util.ArrayList selected = new java.util.ArrayList();
        activity.tileLayer.tileSelector.select(activity.mapCamera.engine, selected);
        return selected.size();
    }

    @Test
    public void serverErrorsBackOffAndMissingTilesAreAskedAgainAtOnce() throws Exception {
        publishPaintParameters(app, -1);
        server.outage = 500;
        int parisTiles = selectedOver(PARIS);
        framesOverUntil(PARIS, () -> server.requests.size() >= parisTiles && activity.tileLayer.pending.isEmpty());
        int failed = server.requests.size();
        assertEquals(parisTiles, failed);
        // Within the backoff (one second) the failed tiles are asked for at each frame but not fetched.
        long end = System.currentTimeMillis() + 300;
        framesOverUntil(PARIS, () -> System.currentTimeMillis() > end);
        assertEquals(failed, server.requests.size());
        assertTrue(activity.tileLayer.tiles.isEmpty());

        // The server is back: once the backoff is over, the tiles are fetched and held.
        server.outage = 0;
        Thread.sleep(1100);
        Set<cn_2> paris = visit(activity, PARIS);
        assertEquals(failed + paris.size(), server.requests.size());

        // A tile the server does not have (404) is not backed off: it is asked for again at the next frames.
        server.outage = 404;
        int served = server.requests.size();
        int londonTiles = selectedOver(LONDON);
        framesOverUntil(LONDON, () -> server.requests.size() >= served + 2 * londonTiles);
        assertTrue(activity.tileLayer.tiles.isEmpty());
    }

    @Test
    public void tilesForAnotherLegalCountryAreNotServedFromTheCache() throws Exception {
        publishPaintParameters(app, -1);
        server.legalCountry = "ZZ";
        server.language = Locale.getDefault().toLanguageTag();
        Set<cn_2> paris = visit(activity, PARIS);
        visit(activity, LONDON);
        visit(activity, PARIS);
        assertEquals(2 * paris.size(), requestsFor(server, paris));
    }

    @Test
    public void expiredTilesAreServedAndUpdatedWithTheVersionTheyHold() throws Exception {
        publishPaintParameters(app, 1);
        Set<cn_2> paris = visit(activity, PARIS);
        visit(activity, LONDON);
        Thread.sleep(1100);
        int before = server.requests.size();
        visit(activity, PARIS);
        framesOverUntil(PARIS, () -> server.requests.size() == before + paris.size());
        for (TileServer.Request update : server.requests.subList(before, server.requests.size())) {
            assertEquals(update.type + "/" + update.zoom + "/" + update.x + "/" + update.y + "@1", update.version);
        }
    }
}
