package app.camera3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.camera.CameraFlyAnimator;
import app.camera.MapCamera;
import app.camera.TileSlotManager;
import app.camera2.CameraPosition;
import app.camera2.CameraPositionBuilder;
import app.camera2.NormalizedPoint;

import beyondHal2000.hanyan.MainActivity;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import com.google.android.libraries.navigation.internal.pk.u_2;

import mapcontext.MapContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The map camera the start makes: a fly animation handed to its animation slots moves it frame by
 * frame, within the camera's limits, and the camera's readers (the boundary state, the snapshot's
 * projection and visible region) follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class MapCameraMoveTest {
    @Test
    public void flyAnimationMovesTheCameraWithinItsLimits() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        CameraSetup setup = activity.mapCamera;
        TileSlotManager slots = activity.cameraAnimations;
        MapCamera engine = setup.engine;
        CameraPosition from = engine.getPosition();
        // The start shows the locale's default place at a country-wide zoom.
        assertTrue(from.zoom == 3.0f || from.zoom == 5.0f);

        // Fly to Paris at zoom 15, asking for more tilt than the camera allows there.
        h0_2 paris = new h0_2(48.859972, 2.34026);
        CameraPosition to = new CameraPosition(paris, 15.0f, 80.0f, 370.0f, NormalizedPoint.ORIGIN, 0.0f, 0.0f);
        CameraFlyAnimator fly = new CameraFlyAnimator(new MapContext(), engine);
        fly.startTransition(from, to);
        assertTrue(slots.attachTile(fly) != 0);
        long start = fly.startTime;
        long end = start + fly.getDurationMillis();
        int frames = 0;
        float lastZoom = from.zoom;
        for (long time = start; ; time += 16) {
            CameraPositionBuilder builder = new CameraPositionBuilder(engine.getPosition());
            int running = slots.update(time, builder);
            engine.setPosition(builder.build());
            frames++;
            assertTrue(engine.getPosition().tilt <= 65.0f);
            if (running == 0) {
                break;
            }
            assertTrue("animation ran past its duration", time <= end + 16);
            lastZoom = engine.getPosition().zoom;
        }
        assertTrue(frames > 2);
        assertTrue(lastZoom < 15.0f);

        // The boundary state reads the destination, clamped: tilt 65 at zoom 15, bearing 10.
        app.camera5.CameraPosition state = setup.buildCameraState();
        assertEquals(15.0f, state.zoom, 1e-3f);
        assertEquals(65.0f, state.tilt, 1e-3f);
        assertEquals(10.0f, state.bearing, 1e-3f);
        assertEquals(48.859972, state.target.a, 1e-4);
        assertEquals(2.34026, state.target.b, 1e-4);

        // The snapshot projects the target to the middle of the screen, and its visible region
        // holds the target.
        Camera snapshot = setup.createCamera();
        n0_2 target = n0_2.E(paris);
        r_2 screen = snapshot.toScreenPoint(target);
        assertNotNull(screen);
        assertEquals(engine.getWidth() / 2.0f, screen.a, 2.0f);
        assertEquals(engine.getHeight() / 2.0f, screen.b, 2.0f);
        u_2 region = (u_2) snapshot.computeVisibleBounds().value;
        assertTrue(region.d.e(target));
    }
}
