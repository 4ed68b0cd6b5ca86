package app.tiles.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.core3.EmptyPayload;
import app.messages5.Itinerary;
import app.messages5.StyleGroup;
import app.messages5.StyleRule;
import app.messages5.TileType;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The started program's tile selectors over the start's map camera: the tiles of a type that
 * cover the camera's view, at the level the zoom tables (from the published paint parameters) give
 * for the camera's zoom, nearest to the camera's target first; the change counter rises only when
 * a new tile comes in. The screen-based selector splits tiles larger than its size on screen into
 * the next listed level.
 */
@RunWith(RobolectricTestRunner.class)
public class TileSelectionTest {
    private static boolean covers(cn_2 tile, n0_2 point) {
        int side = (1 << 30) >> tile.a;
        return tile.e <= point.a && point.a < tile.e + side && tile.f <= point.b && point.b < tile.f + side;
    }

    private static void assertLevel(int level, ArrayList tiles) {
        assertFalse(tiles.isEmpty());
        assertEquals("no tile twice", tiles.size(), new HashSet(tiles).size());
        for (Object tile : tiles) {
            assertEquals(level, ((cn_2) tile).a);
        }
    }

    @Test
    public void selectsTheTilesThatCoverTheCameraView() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MainApplication app = (MainApplication) activity.getApplication();
        awaitStartParameters(app);
        // The paint parameters list the base map's tiles at levels 8, 12 and 16.
        StyleRule rule = new StyleRule();
        rule.width = TileType.GMM_VECTOR_BASE.code;
        rule.tableType = new c0_2(new int[] {8, 12, 16}, 3, false);
        StyleGroup styles = new StyleGroup();
        styles.ids = new p1_2(new Object[] {rule}, 1, false);
        Itinerary paint = new Itinerary();
        paint.summary = styles;
        FeatureRegistry group = new FeatureRegistry();
        group.tag = ComponentType.PAINT_PARAMETERS.getNumber();
        group.mode = 39;
        group.payload = paint;
        assertTrue(app.clientParameters.storeParameters("params-1", null, 1000L, 3, Collections.singletonList(group)));

        MapCamera camera = activity.mapCamera.engine;
        h0_2 paris = new h0_2(48.859972, 2.34026);
        n0_2 target = n0_2.E(paris);
        camera.setPosition(new CameraPosition(paris, 13.5f, 0.0f, 0.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f));

        // Frustum-based selection: the listed level at or below the zoom (13.5 -> 12).
        TileSelector selector = app.tileSelectors.createSelector(TileType.GMM_VECTOR_BASE, 256, false, EmptyPayload.INSTANCE);
        ArrayList tiles = new ArrayList();
        assertEquals(1L, selector.select(camera, tiles));
        assertLevel(12, tiles);
        assertTrue(covers((cn_2) tiles.get(0), target));
        // The same view again: the same tiles, no change counted.
        ArrayList again = new ArrayList();
        assertEquals(1L, selector.select(camera, again));
        assertEquals(tiles, again);

        // Closer in, tilted and turned: level 16, a change counted, still nearest the target first.
        camera.setPosition(new CameraPosition(paris, 16.5f, 30.0f, 20.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f));
        assertEquals(2L, selector.select(camera, tiles));
        assertLevel(16, tiles);
        assertTrue(tiles.size() > 1);
        assertTrue(covers((cn_2) tiles.get(0), target));
        // The same tilted view set again (selected afresh, not kept): the same tiles, no change counted.
        camera.setPosition(new CameraPosition(paris, 16.5f, 30.0f, 20.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f));
        assertEquals(2L, selector.select(camera, new ArrayList()));

        // Screen-based selection at zoom 13.5: a level-12 tile is far larger than 256 px on screen,
        // so it is split into the next listed level (16).
        camera.setPosition(new CameraPosition(paris, 13.5f, 0.0f, 0.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f));
        TileSelector screen = app.tileSelectors.createSelector(TileType.GMM_VECTOR_BASE, 256, true, EmptyPayload.INSTANCE);
        ArrayList small = new ArrayList();
        assertEquals(1L, screen.select(camera, small));
        assertLevel(16, small);
        assertTrue(small.size() > tiles.size());
        assertTrue(covers((cn_2) small.get(0), target));
    }
}
