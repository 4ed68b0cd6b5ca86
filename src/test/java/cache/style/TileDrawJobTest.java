package cache.style;

import static beyondHal2000.hanyan.StartWaits.awaitStartParameters;
import static org.junit.Assert.assertEquals;

import android.opengl.GLES20;
import app.phenotype2.PhenotypeFlag;
import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.GLTextureView;
import java.util.ArrayList;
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
import tileserver.TileServer;

/**
 * Map tiles drawn from the program's start: each tile the tile layer holds has its tile entity in
 * the renderer, and each frame of the map's surface draws one quad per held tile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TileDrawJobTest.DrawCalls.class)
public class TileDrawJobTest {
    /** Robolectric's GLES20, with the draw calls recorded (mode/first/count). */
    @Implements(GLES20.class)
    public static class DrawCalls extends ShadowGLES20 {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void glDrawArrays(int mode, int first, int count) {
            calls.add(mode + "/" + first + "/" + count);
        }
    }

    @Test
    public void eachFrameDrawsEveryHeldTile() throws Exception {
        TileServer server = new TileServer();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            awaitStartParameters((MainApplication) activity.getApplication());
            TileFetchJobTest.publishPaintParameters((MainApplication) activity.getApplication(), -1);
            Set<cn_2> held = TileFetchJobTest.visit(activity, TileFetchJobTest.PARIS);

            DrawCalls.calls.clear();
            ((GLTextureView) activity.mapView).onDrawFrame();
            assertEquals(held, activity.tileLayer.entities.keySet());
            // One triangle strip of four vertices (the tile's quad) a held tile.
            assertEquals(Collections.nCopies(held.size(), "5/0/4"), DrawCalls.calls);

            // The camera moves on: the tiles let go are no longer drawn.
            Set<cn_2> london = TileFetchJobTest.visit(activity, TileFetchJobTest.LONDON);
            DrawCalls.calls.clear();
            ((GLTextureView) activity.mapView).onDrawFrame();
            assertEquals(london, activity.tileLayer.entities.keySet());
            assertEquals(london.size(), DrawCalls.calls.size());
        } finally {
            server.stop();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }
}
