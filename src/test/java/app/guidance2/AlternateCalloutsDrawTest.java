package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import app.format.DurationFormatter;
import app.navigation.decor.NavigationSession;
import app.phenotype2.PhenotypeFlag;

import beyondHal2000.hanyan.MainActivity;
import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;

import cache.style.TileDrawJobTest.DrawCalls;

import com.google.android.libraries.geo.mapcore.renderer.GLTextureView;
import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import labels.Glyph;
import labels.LabelVisibility;

import navigation.route.RouteProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the start, a trip whose alternates are minutes slower (Lisbon to Sintra on the directions stand-in): each
 * alternate's callout carries its time difference, and the map's frames lay out and draw the callouts the labeler
 * places shown (its engine places their definitions): each one's glyphs reach GL as one indexed batch of quads; once
 * the trip stops, the labeler lets them go and the frames draw none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrawCalls.class)
public class AlternateCalloutsDrawTest {
    @Test
    public void eachAlternatesCalloutCarriesItsDifferenceAndIsDrawnWhileShown() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationSession decorations = activity.routeDecorations;
        MapCamera camera = activity.mapCamera.engine;
        camera.setPosition(new CameraPosition(new h0_2(38.76, -9.26), 11.0f, 0.0f, 0.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f));
        directions.DirectionsServer server = directions.DirectionsServer.start();
        PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", server.address());
        try {
            NavigatorTest.fix(app, 38.7223, -9.1393);
            NavigatorTest.answered(app.navigator, app.navigator.setDestinations(List.of(NavigatorTest.place(38.8029, -9.3817))));
            RouteProgress routes = app.navigator.guiderManager.buildProgress();
            assertEquals(3, routes.routeCount());
            assertEquals(2, decorations.callouts.size());
            for (Object item : decorations.callouts) {
                // Its text: the relative-time wording of its route's time difference to the selected one (minutes slower).
                NavigationSession.Callout callout = (NavigationSession.Callout) item;
                long difference = Math.round(routes.routeAt(callout.routeIndex).totalSeconds - routes.getSelectedRoute().totalSeconds);
                assertTrue(difference >= 60);
                assertEquals(activity.getString(R.string.DA_RELATIVE_SLOWER, DurationFormatter.formatDuration(activity.getResources(),
                        Duration.ofSeconds(difference), 1, null)), callout.text.get(0));
            }

            // The labeler's engine places the callouts' definitions (the frames hand it the camera); then a frame lays
            // out and draws each one it shows: one batch of its glyphs' quads (six indices a quad).
            Map placed = null;
            for (int i = 0; i < 250 && placed == null; i++) {
                ((GLTextureView) activity.mapView).onDrawFrame();
                Thread.sleep(20);
                Object visibility = activity.mapRendererController.engine.D.get();
                if (visibility instanceof Map && decorations.callouts.stream()
                        .allMatch(c -> ((Map) visibility).containsKey(((NavigationSession.Callout) c).label.visibilityKey()))) {
                    placed = (Map) visibility;
                }
            }
            assertTrue(placed != null);
            DrawCalls.calls.clear();
            ((GLTextureView) activity.mapView).onDrawFrame();
            List<Integer> shown = new ArrayList<>();
            for (Object item : decorations.callouts) {
                NavigationSession.Callout callout = (NavigationSession.Callout) item;
                if (placed.get(callout.label.visibilityKey()) != LabelVisibility.REPRESSED) {
                    shown.add(((Glyph[]) callout.label.layout.value).length);
                }
            }
            assertEquals(2, shown.size());
            for (int glyphs : shown) {
                // 4 is GL_TRIANGLES: a quad's six indices (its four vertices in order where, as under Robolectric, GL gives
                // the buffers no ids).
                assertEquals(Collections.frequency(shown, glyphs), quads(glyphs));
            }

            // A stop takes the callouts back from the labeler: no frame draws them.
            app.navigator.stopGuidance(false);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(decorations.callouts.isEmpty());
            DrawCalls.calls.clear();
            ((GLTextureView) activity.mapView).onDrawFrame();
            for (int glyphs : shown) {
                assertEquals(0, quads(glyphs));
            }
        } finally {
            app.navigator.stopGuidance(false);
            server.close();
            PhenotypeFlag.commit("nav_android_sdk", "NetworkSettings__gmm_server_address", null);
        }
    }

    /** The frame's label batches of {@code glyphs} quads drawn. */
    private static int quads(int glyphs) {
        return Collections.frequency(DrawCalls.calls, "4/e/" + 6 * glyphs) + Collections.frequency(DrawCalls.calls, "4/0/" + 4 * glyphs);
    }
}
