package cache.style;

import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import app.phenotype2.PhenotypeFlag;
import app.render.PickableLayer;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.GLTextureView;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import items.TextItem;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import labels.PrimaryLabelRenderer;
import labels2.LayoutItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tileserver.TileServer;

/**
 * The named points' labels from the program's start: each held tile's named points get their
 * label (the tile's label entries, as its drawable builds them: GlVectorTile over LabelGeometry),
 * laid out from the point's name and placed on screen through the camera by the labeler
 * (labels.LabelController, on its worker after the frame, at the camera the frames hand it); the tile server
 * puts two points of a tile 64 units apart, so the second one's box overlaps the first's and the
 * collision rule hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class PointLabelsTest {
    @Test
    public void namedPointsArePlacedAndOverlapsHidden() throws Exception {
        TileServer server = new TileServer();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            awaitStartParameters((MainApplication) activity.getApplication());
            TileFetchJobTest.publishPaintParameters((MainApplication) activity.getApplication(), -1);
            Set<cn_2> held = TileFetchJobTest.visit(activity, TileFetchJobTest.PARIS);
            awaitLabels(activity);

            String first = null;
            for (cn_2 tile : held) {
                String name = tile.a + "/" + tile.b + "/" + tile.c;
                PrimaryLabelRenderer place = label(activity, name + "#0");
                PrimaryLabelRenderer corner = label(activity, name + "#1");
                assertEquals("Place " + name, ((TextItem) ((LayoutItem) ((List) place.layout.groups.get(0)).get(0)).output).text);
                assertTrue(place.placed && corner.placed);
                assertFalse(place.hidden);
                assertTrue(RectF.intersects(place.screenBox, corner.screenBox));
                assertTrue(corner.hidden);
                m.LabelCollection collected = new m.LabelCollection(null);
                activity.tileLayer.drawables.get(tile).collectLabels(collected);
                assertEquals(List.of(place.input, corner.input), collected.pointLabels);
                first = name + "#0";
            }
            // With the camera over a named point, its label is on screen, at the point.
            n0_2 point = label(activity, first).anchorPoint;
            TileFetchJobTest.visit(activity, new h0_2(n0_2.J(point.b), point.a * 180.0 / (1 << 29)));
            awaitLabels(activity);
            PrimaryLabelRenderer place = label(activity, first);
            RectF screen = new RectF(0, 0, activity.mapCamera.engine.getWidth(), activity.mapCamera.engine.getHeight());
            assertTrue(place.placed && !place.hidden && RectF.intersects(place.screenBox, screen));
            // A pan of a quarter screen (the same tiles): the labeler follows the frame's camera and places the label again,
            // further left.
            float left = place.screenBox.left;
            activity.cameraTransitions.jumpTo(new app.camera2.CameraPosition(new h0_2(n0_2.J(point.b), point.a * 180.0 / (1 << 29) + 0.01),
                    13.5f, 0.0f, 0.0f, app.camera2.NormalizedPoint.ORIGIN, 0.0f, 0.0f));
            awaitLabels(activity);
            assertTrue(place.placed && place.screenBox.left < left);
        } finally {
            server.stop();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /**
     * The shown labels reach GL at each frame: the label pass's labels, drawn into the renderer's label batches, are
     * submitted with the frame's draw calls, one indexed quad (two triangles) a shown label whose vertices are its
     * placed box; a hidden label draws nothing.
     */
    @Test
    @Config(shadows = TileDrawJobTest.DrawCalls.class)
    public void shownLabelsAreDrawnEachFrameAndHiddenOnesNot() throws Exception {
        TileServer server = new TileServer();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            awaitStartParameters((MainApplication) activity.getApplication());
            TileFetchJobTest.publishPaintParameters((MainApplication) activity.getApplication(), -1);
            Set<cn_2> held = TileFetchJobTest.visit(activity, TileFetchJobTest.PARIS);
            awaitLabels(activity);
            for (int frame = 0; frame < 2; frame++) {
                TileDrawJobTest.DrawCalls.calls.clear();
                TileDrawJobTest.DrawCalls.buffers.clear();
                ((GLTextureView) activity.mapView).onDrawFrame();
                int shown = 0;
                for (cn_2 tile : held) {
                    String name = tile.a + "/" + tile.b + "/" + tile.c;
                    PrimaryLabelRenderer place = label(activity, name + "#0");
                    PrimaryLabelRenderer corner = label(activity, name + "#1");
                    assertTrue(name, drawn(place.screenBox));
                    assertTrue(corner.hidden);
                    assertFalse(name, drawn(corner.screenBox));
                    shown++;
                }
                // 4 is GL_TRIANGLES: one quad a shown label, its six indices (its four vertices in order where, as
                // under Robolectric, GL gives the buffers no ids).
                assertEquals(shown, Collections.frequency(TileDrawJobTest.DrawCalls.calls, "4/e/6")
                        + Collections.frequency(TileDrawJobTest.DrawCalls.calls, "4/0/4"));
            }
        } finally {
            server.stop();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /** Whether a label quad (x, y, colour, u, v a vertex) whose corners are {@code box}'s was uploaded this frame. */
    private static boolean drawn(RectF box) {
        return TileDrawJobTest.DrawCalls.buffers.stream().anyMatch(values -> values.length == 32
                && Math.abs(values[8] - box.left) < 1 && Math.abs(values[9] - box.top) < 1
                && Math.abs(values[24] - box.right) < 1 && Math.abs(values[25] - box.bottom) < 1);
    }

    /** A frame, then the labeler's pass over what it changed (its worker idle again), then a frame that draws the labels. */
    private static void awaitLabels(MainActivity activity) throws InterruptedException {
        activity.mapRenderer.onFrame(null, null, () -> { });
        for (int i = 0; i < 500 && !activity.labelController.isReady(); i++) {
            Thread.sleep(10);
        }
        assertTrue(activity.labelController.isReady());
        activity.mapRenderer.onFrame(null, null, () -> { });
    }

    private static PrimaryLabelRenderer label(MainActivity activity, String key) {
        return ((PickableLayer) activity.mapSession.pointLayers.get(key)).tileSlot.renderer;
    }
}
