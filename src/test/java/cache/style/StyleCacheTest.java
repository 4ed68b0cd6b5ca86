package cache.style;

import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.messages5.StyleTableType;
import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainActivity;
import com.google.android.libraries.geo.mapcore.internal.model.StyleEntryTable;
import app.proto11.TimestampProto;
import app.settings3.Preferences;
import com.google.android.libraries.geo.mapcore.internal.label.jni.NativeLabeler;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.navigation.internal.rh.he_2;
import extras.Extras;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tileserver.TileServer;

/**
 * The map's style table and glyph cache from the program's start (the map environment's style
 * cache loader), with the tile server's stand-in at the server-address setting: a style table or
 * glyph range is fetched once, written to the disk cache and read from it the next time; a failed
 * fetch is tried again its retry count, then backs its key off.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleCacheTest {
    TileServer server;
    MainActivity activity;
    CacheManager cache;

    @Before
    public void start() throws Exception {
        server = new TileServer();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        activity = Robolectric.setupActivity(MainActivity.class);
        awaitStartParameters((beyondHal2000.hanyan.MainApplication) activity.getApplication());
        cache = activity.mapEnvironment.resourceLoaderFactory.get();
    }

    @After
    public void stop() {
        server.stop();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
    }

    /** The answer or the error of one request. */
    Object[] load(CacheRequest request) throws Exception {
        CompletableFuture<Object[]> done = new CompletableFuture<>();
        cache.load(request, (result, error) -> done.complete(new Object[] {result, error}));
        return done.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void aStyleTableAndAGlyphRangeComeFromTheServerThenFromTheDiskCache() throws Exception {
        byte[] served = "style table roadmap form 1".getBytes(StandardCharsets.UTF_8);
        Object[] first = load(new CacheRequest("roadmap", StyleTableType.COMPACT_MULTIZOOM_STYLE_TABLE));
        assertArrayEquals(served, ((StyleEntryTable) first[0]).getCompactStyleBytes());
        Object[] second = load(new CacheRequest("roadmap", StyleTableType.COMPACT_MULTIZOOM_STYLE_TABLE));
        assertArrayEquals(served, ((StyleEntryTable) second[0]).getCompactStyleBytes());
        assertEquals(1, server.styles.requests.size());

        byte[] glyphs = (byte[]) load(new GlyphRasterizer("Roboto", 0, 255))[0];
        assertEquals(256 * 12, glyphs.length);
        assertArrayEquals(glyphs, (byte[]) load(new GlyphRasterizer("Roboto", 0, 255))[0]);
        assertEquals(2, server.styles.requests.size());
        assertTrue(server.styles.requests.get(1).startsWith("/glyphs?"));

        // Two asks for one key while it is pending: one fetch, both answered.
        CompletableFuture<Object> one = new CompletableFuture<>();
        CompletableFuture<Object> two = new CompletableFuture<>();
        cache.load(new CacheRequest("terrain", StyleTableType.MULTIZOOM_STYLE_TABLE), (result, error) -> one.complete(result));
        cache.load(new CacheRequest("terrain", StyleTableType.MULTIZOOM_STYLE_TABLE), (result, error) -> two.complete(result));
        assertArrayEquals(((StyleEntryTable) one.get(10, TimeUnit.SECONDS)).getStyleTableBytes(),
                ((StyleEntryTable) two.get(10, TimeUnit.SECONDS)).getStyleTableBytes());
        assertEquals(3, server.styles.requests.size());
    }

    /**
     * The native labeler's style table request for a custom-styled map type (rh.he_2.v, the engine's resource source
     * the program's StyleRegistry) is served by the map's style cache: fetched from the server once, then read from
     * the cache, each answer the table's bytes back to the labeler.
     */
    @Test
    public void theLabelersStyleTableRequestsAreServedByTheCache() throws Exception {
        he_2 engine = activity.mapRendererController.engine;
        NativeLabeler labeler = NativeLabeler.forHandle(engine.h.nativeHandle);
        byte[] served = "style table roadmap_dark-7 form 1".getBytes(StandardCharsets.UTF_8);
        au_2.ROADMAP_DARK.G = new Extras();
        try {
            for (int ask = 1; ask <= 2; ask++) {
                TimestampProto request = new TimestampProto();
                request.modelId = engine.a(au_2.ROADMAP_DARK, true);
                request.requestId = ask;
                request.source = new Preferences();
                request.source.id = 7;
                engine.v(request);
                for (int i = 0; i < 500 && labeler.received.stream().filter(bytes -> Arrays.equals(served, bytes)).count() < ask; i++) {
                    Thread.sleep(10);
                }
                assertEquals(ask, labeler.received.stream().filter(bytes -> Arrays.equals(served, bytes)).count());
            }
            assertEquals(List.of("/styles?id=roadmap_dark-7&format=1"), server.styles.requests);
        } finally {
            au_2.ROADMAP_DARK.G = null;
        }
    }

    @Test
    public void aFailedFetchIsRetriedItsRetryCountThenNotBeforeItsBackoff() throws Exception {
        server.outage = 503;
        Object[] failed = load(new CacheRequest("transit", StyleTableType.MULTIZOOM_STYLE_TABLE));
        assertNull(failed[0]);
        assertTrue((String) failed[1], ((String) failed[1]).contains("503"));
        server.outage = 0;
        Object[] backedOff = load(new CacheRequest("transit", StyleTableType.MULTIZOOM_STYLE_TABLE));
        assertNull(backedOff[0]);
        assertEquals(1 + cache.retryCount, server.styles.requests.size());
    }
}
