package app.map3;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import app.camera.MapCamera;

import beyondHal2000.hanyan.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The map's zoom buttons on the start's camera: a click on zoom in, run at the renderer's frames,
 * zooms the camera one level in over the same place; a click on zoom out takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomButtonsTest {
    private static void frames(MainActivity activity, int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.mapRenderer.onFrame(null, null, () -> { });
        }
    }

    @Test
    public void zoomButtonsZoomTheMapCameraByOneLevel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapCamera camera = activity.mapCamera.engine;
        ZoomButtonsController buttons = activity.zoomButtons;
        // Laid out in a column, zoom in first.
        assertEquals(LinearLayout.VERTICAL, buttons.container.getOrientation());
        assertEquals(buttons.zoomInButton, buttons.container.getChildAt(0));
        frames(activity, 1);
        app.camera2.CameraPosition start = camera.getPosition();

        buttons.zoomInButton.performClick();
        frames(activity, 40);
        app.camera2.CameraPosition in = camera.getPosition();
        assertEquals(start.zoom + 1.0f, in.zoom, 1e-3f);
        assertEquals(start.targetPoint.a, in.targetPoint.a, 1e-6);
        assertEquals(start.targetPoint.b, in.targetPoint.b, 1e-6);

        buttons.zoomOutButton.performClick();
        frames(activity, 40);
        assertEquals(start.zoom, camera.getPosition().zoom, 1e-3f);
    }
}
