package cache.style;

import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLES20;
import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.GLTextureView;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;
import tiledata.BlazeFeature;
import tileserver.TileServer;

/**
 * Map tiles drawn from the program's start: each tile the tile layer holds is prepared into its
 * own drawable (GlTilePrepper, TileDrawableFactory, GlVectorTile) whose vertex data holds the
 * tile's served geometry, and each frame of the map's surface draws it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TileDrawJobTest.DrawCalls.class)
public class TileDrawJobTest {
    /** Robolectric's GLES20, with the draw calls (mode/first/count) and the uploaded vertex data recorded. */
    @Implements(GLES20.class)
    public static class DrawCalls extends ShadowGLES20 {
        public static final List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
        static final List<float[]> buffers = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Implementation
        protected static void glDrawArrays(int mode, int first, int count) {
            calls.add(mode + "/" + first + "/" + count);
        }

        @Implementation
        protected static void glDrawElements(int mode, int count, int type, int offset) {
            calls.add(mode + "/e/" + count);
        }

        @Implementation
        protected static void glBufferData(int target, int size, Buffer data, int usage) {
            if (data instanceof FloatBuffer) {
                float[] values = new float[((FloatBuffer) data).remaining()];
                ((FloatBuffer) data).duplicate().get(values);
                buffers.add(values);
            }
        }
    }

    @Test
    public void eachHeldTileIsPreparedAndDrawn() throws Exception {
        TileServer server = new TileServer();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            awaitStartParameters((MainApplication) activity.getApplication());
            TileFetchJobTest.publishPaintParameters((MainApplication) activity.getApplication(), -1);
            DrawCalls.buffers.clear();
            Set<cn_2> held = TileFetchJobTest.visit(activity, TileFetchJobTest.PARIS);
            assertEquals(held, activity.tileLayer.drawables.keySet());
            // The prepper is the map environment's (EnvironmentProvider kind 4), over its styles group (kind 2).
            assertSame(activity.mapEnvironment.styles(), activity.tileLayer.prepper.tileSource);

            for (cn_2 tile : held) {
                // The served area, a square, is filled as two triangles in tile coordinates, each vertex with u 0 and
                // v its style index (0, the tile's first); the two named points are
                // three vertices each, the first of each at its position (x in the low 16 bits, y above).
                int[] ring = ((BlazeFeature) TileServer.features(tile.a, tile.b, tile.c).get(2)).points();
                float[] area = {ring[0], ring[1], 0, 0, ring[2], ring[3], 0, 0, ring[4], ring[5], 0, 0,
                        ring[0], ring[1], 0, 0, ring[4], ring[5], 0, 0, ring[6], ring[7], 0, 0};
                assertTrue("area of " + tile, DrawCalls.buffers.stream().anyMatch(values -> Arrays.equals(values, area)));
            }
            assertEquals(held.size(), DrawCalls.buffers.stream().filter(values -> values.length == 24
                    && Set.of(2048 << 16 | 2048, 2048 << 16 | 2112).equals(new java.util.HashSet<>(List.of(Float.floatToRawIntBits(values[0]),
                            Float.floatToRawIntBits(values[12]))))).count());

            // A frame draws each held tile: its stencil quad (a strip of 4), its area and its points (6 vertices
            // each) and its roads' strip (the labels shown by then are quads of their own: PointLabelsTest).
            DrawCalls.calls.clear();
            ((GLTextureView) activity.mapView).onDrawFrame();
            assertEquals(held.size(), Collections.frequency(DrawCalls.calls, "5/0/4"));
            assertEquals(2 * held.size(), Collections.frequency(DrawCalls.calls, "4/0/6"));
            assertEquals(4 * held.size(), DrawCalls.calls.stream().filter(call -> !Set.of("4/0/4", "4/e/6").contains(call)).count());

            // The camera moves on: the tiles let go are no longer drawn.
            Set<cn_2> london = TileFetchJobTest.visit(activity, TileFetchJobTest.LONDON);
            DrawCalls.calls.clear();
            ((GLTextureView) activity.mapView).onDrawFrame();
            assertEquals(london, activity.tileLayer.drawables.keySet());
            assertEquals(london.size(), Collections.frequency(DrawCalls.calls, "5/0/4"));
        } finally {
            server.stop();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
