package app.map3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.camera2.CameraPositionBuilder;

import beyondHal2000.hanyan.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The map's compass button on the start's camera: with the map turned and tilted, a click, run at
 * the renderer's frames, turns the camera back to north and looking straight down over the same
 * place at the same zoom.
 */
@RunWith(RobolectricTestRunner.class)
public class CompassButtonTest {
    private static void frames(MainActivity activity, int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.mapRenderer.onFrame(null, null, () -> { });
        }
    }

    @Test
    public void compassClickTurnsTheMapCameraNorthAndFlat() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapCamera camera = activity.mapCamera.engine;
        frames(activity, 1);
        CameraPositionBuilder turned = new CameraPositionBuilder(camera.getPosition());
        turned.bearing = 90.0f;
        turned.tilt = 30.0f;
        activity.cameraTransitions.jumpTo(turned.build());
        frames(activity, 2);
        CameraPosition before = camera.getPosition();
        assertNotEquals(0.0f, before.bearing, 1e-3f);
        assertNotEquals(0.0f, before.tilt, 1e-3f);

        activity.compassButton.performClick();
        frames(activity, 40);
        CameraPosition after = camera.getPosition();
        assertEquals(0.0f, after.bearing, 1e-3f);
        assertEquals(0.0f, after.tilt, 1e-3f);
        assertEquals(before.zoom, after.zoom, 1e-3f);
        assertEquals(before.targetPoint.a, after.targetPoint.a, 1e-6);
        assertEquals(before.targetPoint.b, after.targetPoint.b, 1e-6);
    }
}
