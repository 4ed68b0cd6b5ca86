package app.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;

import beyondHal2000.hanyan.MainActivity;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The camera's frame driver on the start: an animated camera move asks the renderer for frames,
 * and the renderer's frames carry the camera to the destination over the move's duration.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTransitionTest {
    private static void frame(MainActivity activity) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        activity.mapRenderer.onFrame(null, null, () -> { });
    }

    @Test
    public void animatedMoveRunsAtTheRenderersFrames() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapCamera camera = activity.mapCamera.engine;
        CameraPosition start = camera.getPosition();
        frame(activity);

        // Animate to Paris at zoom 12 over one second: the move asks for a frame.
        CameraPosition paris = new CameraPosition(new h0_2(48.859972, 2.34026), 12.0f, 0.0f, 0.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f);
        int[] frameRequests = {0};
        activity.mapRenderer.renderRequester = () -> frameRequests[0]++;
        activity.cameraTransitions.animateTo(paris, 1000, null);
        assertTrue(frameRequests[0] > 0);

        // Half way, the camera is between the two places.
        for (int i = 0; i < 30; i++) {
            frame(activity);
        }
        float midZoom = camera.getPosition().zoom;
        assertTrue(midZoom > start.zoom && midZoom < 12.0f);

        // After the duration, the camera is at the destination and the driver is idle.
        for (int i = 0; i < 40; i++) {
            frame(activity);
        }
        CameraPosition end = camera.getPosition();
        assertEquals(12.0f, end.zoom, 1e-3f);
        assertEquals(48.859972, end.targetPoint.a, 1e-4);
        assertEquals(2.34026, end.targetPoint.b, 1e-4);
        assertEquals(0, activity.cameraTransitions.tick());
    }

    @Test
    public void withAnimationsOffAMoveJumpsAtOnce() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapCamera camera = new MapCamera(activity.mapCamera.engine);
        app.camera.TileSlotManager slots = new app.camera.TileSlotManager(camera.constraints);
        app.mapdata.Settings2 still = new app.mapdata.Settings2(65.0f, false);
        MapTransitionController transitions = new MapTransitionController(activity, camera, slots, new mapcontext.MapContext(),
                () -> still, new frames.FrameClock(Runnable::run));
        camera.controller = transitions;

        // Tilt 80 is more than the camera allows at zoom 12: the jump lands on the limit.
        CameraPosition paris = new CameraPosition(new h0_2(48.859972, 2.34026), 12.0f, 80.0f, 0.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f);
        transitions.animateTo(paris, 1000, null);
        transitions.tick();
        CameraPosition end = camera.getPosition();
        assertEquals(12.0f, end.zoom, 1e-3f);
        assertEquals(48.859972, end.targetPoint.a, 1e-4);
        assertTrue(end.tilt < 80.0f);
        assertEquals(0, transitions.tick());
    }
}
